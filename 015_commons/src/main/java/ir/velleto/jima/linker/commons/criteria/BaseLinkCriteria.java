package ir.velleto.jima.linker.commons.criteria;

import ir.velleto.jima.core.commons.model.criteria.BaseCriteria;
import ir.velleto.jima.core.commons.model.criteria.filter.Filter;

import java.io.Serializable;

/**
 * BaseLinkCriteria interface for link filtering.
 *
 * @param <ID> The type of the id.
 */
public interface BaseLinkCriteria<ID extends Comparable<ID> & Serializable> extends BaseCriteria<ID> {
    /**
     * This getter and setter pair is implemented by the Lombok accessors generated for the serial
     * field in BaseLinkCriteriaAbstract.
     */
    Filter<String> getSerial();

    void setSerial(Filter<String> serial);
}
