/*
 * Mutable BaseType holding one count; Lombok generates getters, setters, builder, toString and
 * both constructors.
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
 * The type Count type.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CountType implements BaseType {
    /**
     * Boxed Long, so it is null when never set rather than zero.
     */
    private Long count;
}
