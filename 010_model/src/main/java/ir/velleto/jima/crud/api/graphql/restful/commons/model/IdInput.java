/*
 * Mutable BaseType wrapping a single id string, with Lombok getters, setters, builder, toString
 * and constructors.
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
 * The type Id input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class IdInput implements BaseType {
    /**
     * Held as a String, not a number, and null until set.
     */
    private String id;
}
