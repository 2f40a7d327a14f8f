/*
 * Abstract audit-log client base that gives subclasses a Spring-injected async client and JSON
 * parser through Lombok getters, leaving the BaseAuditLogClient methods for them to implement.
 */
package ir.velleto.jima.auditlog.api.kafka.client;

import ir.velleto.jima.auditlog.client.BaseAuditLogClient;
import ir.velleto.jima.auditlog.commons.model.AuditLogAbstract;
import ir.velleto.jima.core.beans.util.JsonParser;
import ir.velleto.jima.core.commons.client.BaseAsyncClient;
import ir.velleto.jima.core.commons.security.BaseUser;
import lombok.Getter;

import java.io.Serializable;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AuditLogKafkaClient<ID extends Comparable<ID> & Serializable, USER extends BaseUser, AL extends AuditLogAbstract<ID>> implements BaseAuditLogClient<ID, USER, AL> {
    /**
     * Spring fills this field only after construction, so it is still null inside constructors.
     */
    @Getter
    @Autowired
    BaseAsyncClient asyncClient;
    /**
     * Private, so subclasses reach it only through the generated getJsonParser().
     */
    @Getter
    @Autowired
    private JsonParser jsonParser;
}
