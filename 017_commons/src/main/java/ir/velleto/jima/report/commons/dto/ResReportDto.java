/*
 * Holds one report result row: calendar fields for a point in time, a count in quantity and an
 * optional value of any serializable type.
 */
package ir.velleto.jima.report.commons.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Time fields left null, such as hour in a daily row, are omitted from the JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ResReportDto{
    private Integer year;

    private Integer month;

    private Integer week;

    private Integer dayOfYear;

    private Integer dayOfMonth;

    private Integer dayOfWeek;

    private Integer hour;

    private Long quantity;

    private Serializable value;

    /**
     * Each constant's name spells a field of this class exactly, so name() gives that field's name
     * as a string.
     */
    public enum FN {
        year, month, week, dayOfYear, dayOfMonth, dayOfWeek, hour, quantity, value;
    }
}
