package ir.velleto.jima.message.commons.channel;

/**
 * Who a message is delivered to.
 */
public enum ReceiverType {
    CLIENT,
    USER,
    GROUP
}
