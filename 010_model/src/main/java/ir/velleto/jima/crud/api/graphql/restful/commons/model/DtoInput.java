/*
 * Mutable BaseType pairing an id with a dto string; the all-args constructor takes id, then dto.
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
 * The type Dto input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DtoInput implements BaseType {
    private String id;
    /**
     * Raw text that is not parsed or validated here.
     */
    private String dto;
}
