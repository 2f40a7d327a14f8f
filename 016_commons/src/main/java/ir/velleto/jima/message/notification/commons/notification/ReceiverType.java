package ir.velleto.jima.message.notification.commons.notification;

/**
 * The enum Receiver type.
 */
public enum ReceiverType {
    /**
     * Client receiver type.
     */
    CLIENT,
    /**
     * User receiver type.
     */
    USER,
    /**
     * Group receiver type.
     */
    GROUP
}
