/*
 * Wraps each audit log in a new ChannelMessage and hands it to the implementer's async client on
 * the fixed audit-log channel. The async client sets the user.
 */
package ir.velleto.jima.auditlog.client;

import ir.velleto.jima.auditlog.commons.model.AuditLogAbstract;
import ir.velleto.jima.core.beans.util.JsonParser;
import ir.velleto.jima.core.commons.client.BaseAsyncClient;
import ir.velleto.jima.core.commons.model.channel.ChannelMessage;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.io.Serializable;
import java.util.Optional;

/**
 * Sends audit-log records, with the user who made them, to the audit-log channel.
 */
public interface BaseAuditLogClient<ID extends Comparable<ID> & Serializable, USER extends BaseUser, AL extends AuditLogAbstract<ID>> {
    /**
     * The channel, and so with KafkaAsyncClient the Kafka topic, that every audit log goes to.
     */
    String AUDIT_LOG_CHANNEL = "audit-log";

    BaseAsyncClient getAsyncClient();

    JsonParser getJsonParser();

    /**
     * A fresh message per call means concurrent sends never share one.
     */
    default void send(AL auditLog, Optional<USER> user) {
        ChannelMessage<USER, AL> message = new ChannelMessage<>();
        message.setData(auditLog);
        getAsyncClient().send(message, AUDIT_LOG_CHANNEL, user);
    }
}
