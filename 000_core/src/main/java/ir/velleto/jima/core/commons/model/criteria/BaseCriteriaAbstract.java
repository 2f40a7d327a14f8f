/*
 * An empty abstract base implementing BaseCriteria, for concrete criteria classes to extend.
 */
package ir.velleto.jima.core.commons.model.criteria;

import java.io.Serializable;

public abstract class BaseCriteriaAbstract<ID extends Comparable<ID> & Serializable> implements BaseCriteria<ID> {
}
