package ir.velleto.jima.message.notification.commons.criteria;

import ir.velleto.jima.message.commons.criteria.BaseMessageSenderCriteria;

import java.io.Serializable;

/**
 * The interface Base notification sender criteria.
 *
 * @param <ID> the type parameter
 */
public interface BaseNotificationSenderCriteria<ID extends Comparable<ID> & Serializable> extends BaseMessageSenderCriteria<ID> {}
