/*
 * Abstract base for message criteria, joining BaseCriteriaAbstract with the BaseMessageCriteria
 * type.
 */
package ir.velleto.jima.message.commons.criteria;

import ir.velleto.jima.core.commons.model.criteria.BaseCriteriaAbstract;

import java.io.Serializable;

public abstract class BaseMessageCriteriaAbstract<ID extends Comparable<ID> & Serializable> extends BaseCriteriaAbstract<ID> implements BaseMessageCriteria<ID> {
}
