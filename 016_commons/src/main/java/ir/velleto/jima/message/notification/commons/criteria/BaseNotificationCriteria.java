package ir.velleto.jima.message.notification.commons.criteria;

import ir.velleto.jima.message.commons.criteria.BaseMessageCriteria;

import java.io.Serializable;

/**
 * The interface Base notification criteria.
 *
 * @param <ID> the type parameter
 */
public interface BaseNotificationCriteria<ID extends Comparable<ID> & Serializable> extends BaseMessageCriteria<ID> {}
