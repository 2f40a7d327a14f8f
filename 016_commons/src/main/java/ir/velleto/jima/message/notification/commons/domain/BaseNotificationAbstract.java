package ir.velleto.jima.message.notification.commons.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.domain.Attachment;
import ir.velleto.jima.message.commons.domain.BaseMessageAbstract;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Base notification abstract.
 *
 * @param <ID> the type parameter
 * @param <ML> the type parameter
 * @param <Re> the type parameter
 * @param <MT> the type parameter
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class BaseNotificationAbstract<ID extends Comparable<ID> & Serializable, ML extends BaseNotificationLog, Re extends BaseNotificationReceiver, MT extends BaseNotificationTemplate<ID, Re>>
        extends BaseMessageAbstract<ID, ML, Re, MT> implements BaseNotification<ID, ML, Re, MT> {
    @Setter
    @Getter
    private String subject;

    /**
     * Boxed so it can stay null. NON_NULL then leaves it out of the JSON, unlike the primitive
     * flag in InternalMetadata.
     */
    @Setter
    @Getter
    private Boolean guaranteedDelivery;

    /**
     * Starts empty only through the no-args constructor. The all-args constructor and the setter
     * can still make it null.
     */
    @Setter
    @Getter
    private Collection<Attachment> attachments = new ArrayList<>();
}
