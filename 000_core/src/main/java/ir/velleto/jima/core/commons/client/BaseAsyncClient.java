package ir.velleto.jima.core.commons.client;

import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.util.Optional;

/**
 * Sends messages to a channel without waiting for their receivers.
 */
public interface BaseAsyncClient {
    /**
     * The message's user is set from the given user, when present, before it is sent.
     */
    <USER extends BaseUser, DATA> void send(ChannelMessage<USER, DATA> message, String channel, Optional<USER> user);
}
