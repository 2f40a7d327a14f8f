package ir.velleto.jima.message.notification.commons.domain;

import ir.velleto.jima.message.commons.domain.BaseMessageReceiver;
import ir.velleto.jima.message.notification.commons.notification.ReceiverType;

/**
 * The interface Base notification receiver.
 */
public interface BaseNotificationReceiver extends BaseMessageReceiver {
    /**
     * Gets receiver type.
     *
     * @return the receiver type
     */
    ReceiverType getReceiverType();

    /**
     * Sets receiver type.
     *
     * @param receiverType the receiver type
     */
    void setReceiverType(ReceiverType receiverType);
}
