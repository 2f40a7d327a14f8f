/*
 * Mutable BaseType holding one id string through Lombok-generated accessors, builder, toString and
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
 * The type Id type.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class IdType implements BaseType {
    /**
     * Null when the builder or the no-args constructor leaves it unset.
     */
    private String id;
}
