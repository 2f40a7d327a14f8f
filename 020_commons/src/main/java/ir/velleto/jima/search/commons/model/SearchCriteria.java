/*
 * Carries no state, and its toString always returns the fixed text SearchCriteria().
 */
package ir.velleto.jima.search.commons.model;

public class SearchCriteria {
    @Override
    public String toString() {
        return "SearchCriteria()";
    }
}
