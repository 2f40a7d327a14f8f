/*
 * Adds a free-form channel string to the shared message sender base, with Lombok accessors and
 * constructors; fields left null are dropped from JSON.
 */
package ir.velleto.jima.message.notification.commons.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.domain.BaseMessageSenderAbstract;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Base notification sender abstract.
 *
 * @param <ID> the type parameter
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class BaseNotificationSenderAbstract<ID extends Comparable<ID> & Serializable>
        extends BaseMessageSenderAbstract<ID> implements BaseNotificationSender<ID> {
    /**
     * Has no default, so it stays null until set and is left out of JSON until then.
     */
    @Setter
    @Getter
    private String channel;
}
