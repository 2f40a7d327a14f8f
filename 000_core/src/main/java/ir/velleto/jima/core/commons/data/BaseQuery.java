/*
 * An empty marker interface for query types; it declares no methods.
 */
package ir.velleto.jima.core.commons.data;

public interface BaseQuery {
}
