/*
 * Mutable BaseType wrapping one dto string, with Lombok accessors, builder, toString and
 * constructors.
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
 * The type Dto type.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DtoType implements BaseType {
    /**
     * Plain string that is null until assigned.
     */
    private String dto;
}
