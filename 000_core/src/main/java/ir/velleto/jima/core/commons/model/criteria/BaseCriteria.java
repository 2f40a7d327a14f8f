/*
 * A marker for search criteria keyed by a comparable, serializable ID; it has no methods.
 */
package ir.velleto.jima.core.commons.model.criteria;

import java.io.Serializable;

public interface BaseCriteria<ID extends Comparable<ID> & Serializable> {
}
