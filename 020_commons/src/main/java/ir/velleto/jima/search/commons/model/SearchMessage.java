/*
 * Carries an operation name, a DTO and that DTO's class. Lombok supplies accessors, constructors
 * and a builder, and Jackson leaves out null fields.
 */
package ir.velleto.jima.search.commons.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import ir.velleto.jima.core.commons.model.dto.ModelType;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Because the type id use is NONE, Jackson writes no classType property for this message.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE, property = "classType")
public class SearchMessage extends ModelType {
    private String operation;
    private Class<?> dtoClass;
    private Object dto;
}
