/*
 * Criteria type for message senders; it adds no members to BaseCriteria.
 */
package ir.velleto.jima.message.commons.criteria;

import ir.velleto.jima.core.commons.model.criteria.BaseCriteria;

import java.io.Serializable;

public interface BaseMessageSenderCriteria<ID extends Comparable<ID> & Serializable> extends BaseCriteria<ID> {
}
