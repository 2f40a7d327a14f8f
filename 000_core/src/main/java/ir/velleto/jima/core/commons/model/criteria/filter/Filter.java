package ir.velleto.jima.core.commons.model.criteria.filter;

/**
 * A criteria filter on a field of type T.
 */
public class Filter<T> {
}
