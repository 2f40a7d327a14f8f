/*
 * Empty abstract base that implements BaseMessageReceiver for concrete receiver classes.
 */
package ir.velleto.jima.message.commons.domain;

public abstract class BaseMessageReceiverAbstract implements BaseMessageReceiver {
}
