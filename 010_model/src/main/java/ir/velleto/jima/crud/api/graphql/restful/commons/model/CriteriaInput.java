/*
 * Mutable BaseType wrapping a single criteria string, built through Lombok's builder or either
 * constructor.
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
 * The type Criteria input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class CriteriaInput implements BaseType {
    /**
     * Plain text that nothing here parses or checks, and it stays null unless set.
     */
    private String criteria;
}
