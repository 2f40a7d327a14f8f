package ir.velleto.jima.message.notification.commons.criteria;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.criteria.BaseMessageCriteriaAbstract;

import java.io.Serializable;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The type Base notification criteria abstract.
 *
 * @param <ID> the type parameter
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
public abstract class BaseNotificationCriteriaAbstract<ID extends Comparable<ID> & Serializable> extends BaseMessageCriteriaAbstract<ID> implements BaseNotificationCriteria<ID> {
}
