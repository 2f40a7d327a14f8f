/*
 * Mutable BaseType pairing a criteria string with a jsonPatch string; the all-args constructor
 * takes them in field order, criteria first.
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
 * The type Criteria json patch input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CriteriaJsonPatchInput implements BaseType {
    private String criteria;
    /**
     * Kept as raw text and not parsed here.
     */
    private String jsonPatch;
}
