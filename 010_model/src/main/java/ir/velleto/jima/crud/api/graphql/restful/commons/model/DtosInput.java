/*
 * Mutable BaseType holding a list of dto strings, built with Lombok's builder or constructors.
 */
package ir.velleto.jima.crud.api.graphql.restful.commons.model;

import ir.velleto.jima.core.commons.model.dto.BaseType;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Dtos input.
 */
@Builder
@Setter
@Getter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class DtosInput implements BaseType {
    /**
     * Builder.Default makes a builder that never calls dtos(...) start from an empty ArrayList
     * instead of null; the setter and the all-args constructor can still pass null.
     */
    @Builder.Default
    private List<String> dtos = new ArrayList<>();
}
