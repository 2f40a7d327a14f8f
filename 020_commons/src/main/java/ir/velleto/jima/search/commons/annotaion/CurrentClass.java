package ir.velleto.jima.search.commons.annotaion;

/**
 * Marker interface.
 */
public interface CurrentClass {
}
