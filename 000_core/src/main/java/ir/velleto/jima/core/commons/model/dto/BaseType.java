package ir.velleto.jima.core.commons.model.dto;

/**
 * Marker of the GraphQL input and output types.
 */
public interface BaseType {
}
