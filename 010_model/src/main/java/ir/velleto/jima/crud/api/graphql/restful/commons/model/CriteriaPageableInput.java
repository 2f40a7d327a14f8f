/*
 * Mutable BaseType pairing criteria with a pageable value, both plain strings; the all-args
 * constructor takes criteria, then pageable.
 */
package ir.velleto.jima.crud.api.graphql.restful.commons.model;

import ir.velleto.jima.core.commons.model.dto.BaseType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Criteria pageable input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CriteriaPageableInput implements BaseType {
    private String criteria;
    /**
     * Stored as text; nothing here parses it or fills in a default, so an unset value is null.
     */
    private String pageable;
}
