/*
 * Extends the message template base with the same subject, delivery flag and attachment fields
 * that BaseNotificationAbstract declares, so a template and a notification carry matching data.
 */
package ir.velleto.jima.message.notification.commons.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.domain.Attachment;
import ir.velleto.jima.message.commons.domain.BaseMessageTemplateAbstract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Base notification template abstract.
 *
 * @param <ID> the type parameter
 * @param <Re> the type parameter
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class BaseNotificationTemplateAbstract<ID extends Comparable<ID> & Serializable, Re extends BaseNotificationReceiver>
        extends BaseMessageTemplateAbstract<ID, Re> implements BaseNotificationTemplate<ID, Re> {

    /**
     * Null until set, and omitted from JSON while null.
     */
    @Setter
    @Getter
    private String subject;

    /**
     * Boxed, so null means not specified and is dropped from JSON, unlike the primitive flag in
     * InternalMetadata.
     */
    @Setter
    @Getter
    private Boolean guaranteedDelivery;

    /**
     * Empty through the no-args constructor, but the all-args constructor stores its argument as
     * given, null included; an empty list is still written to JSON.
     */
    @Setter
    @Getter
    private Collection<Attachment> attachments = new ArrayList<>();
}
