package ir.velleto.jima.message.notification.commons.domain;

import ir.velleto.jima.message.commons.domain.BaseMessageSender;

import java.io.Serializable;

/**
 * The interface Base notification sender.
 *
 * @param <ID> the type parameter
 */
public interface BaseNotificationSender<ID extends Comparable<ID> & Serializable> extends BaseMessageSender<ID> {
    /**
     * Gets channel.
     *
     * @return the channel
     */
    String getChannel();

    /**
     * Sets channel.
     *
     * @param channel the channel
     */
    void setChannel(String channel);
}
