/*
 * Adds a string filter on the link serial to the base criteria. Lombok generates the accessors, a
 * no-arg constructor and a toString that includes the parent's fields, and Jackson skips null
 * fields.
 */
package ir.velleto.jima.linker.commons.criteria;

import com.fasterxml.jackson.annotation.JsonInclude;

import ir.velleto.jima.core.commons.model.criteria.BaseCriteriaAbstract;
import ir.velleto.jima.core.commons.model.criteria.filter.Filter;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * BaseLinkCriteriaAbstract abstract class for link filtering.
 *
 * @param <ID> The type of the id.
 */
@Setter
@Getter
@NoArgsConstructor
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public abstract class BaseLinkCriteriaAbstract<ID extends Comparable<ID> & Serializable> extends BaseCriteriaAbstract<ID> implements BaseLinkCriteria<ID> {
    /**
     * Package-private field; Lombok's getSerial and setSerial fulfil the interface contract, and a
     * null value is left out of JSON.
     */
    Filter<String> serial;
}
