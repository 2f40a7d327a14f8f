/*
 * Mutable BaseType pairing an id with a jsonPatch string; the all-args constructor takes id first,
 * then jsonPatch.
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
 * The type Id json patch input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class IdJsonPatchInput implements BaseType {
    private String id;
    /**
     * Raw text that nothing here parses or applies.
     */
    private String jsonPatch;
}
