/*
 * Implements BaseAsyncClient on Kafka. The channel name is used directly as the topic, and the
 * serialized message is the record value.
 */
package ir.velleto.jima.auditlog.api.kafka.client;

import ir.velleto.jima.core.beans.util.JsonParser;
import ir.velleto.jima.core.commons.client.BaseAsyncClient;
import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * Sends each message as JSON text to the Kafka topic named by the channel.
 */
@Service
@RequiredArgsConstructor
public class KafkaAsyncClient implements BaseAsyncClient {
    private final KafkaTemplate<String, String> kafkaTemplate;
    private final JsonParser jsonParser;

    @Override
    @SneakyThrows
    public <USER extends BaseUser, DATA> void send(ChannelMessage<USER, DATA> message, String channel, Optional<USER> user) {
        // The user is overwritten only when present, and the caller's own message object is
        // changed.
        user.ifPresent(message::setUser);
        // No record key is given. The returned future is not awaited, and @SneakyThrows rethrows a
        // JSON failure unchecked.
        kafkaTemplate.send(channel, jsonParser.toJson(message));
    }
}
