package ir.velleto.jima.message.notification.commons.criteria;

import ir.velleto.jima.message.commons.criteria.BaseMessageTemplateCriteria;

import java.io.Serializable;

/**
 * The interface Base notification template criteria.
 *
 * @param <ID> the type parameter
 */
public interface BaseNotificationTemplateCriteria<ID extends Comparable<ID> & Serializable> extends BaseMessageTemplateCriteria<ID> {}
