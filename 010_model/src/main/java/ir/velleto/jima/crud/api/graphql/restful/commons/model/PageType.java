/*
 * Mutable BaseType wrapping a single page string, with Lombok accessors, builder, toString and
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
 * The type Page type.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PageType implements BaseType {
    /**
     * Kept as a plain string that nothing here parses.
     */
    private String page;
}
