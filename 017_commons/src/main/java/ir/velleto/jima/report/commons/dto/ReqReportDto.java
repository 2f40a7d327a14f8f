/*
 * Carries the parameters of a report query: a time window, the Resolution (time granularity), the
 * name of the field to report on and the name of the date field.
 */
package ir.velleto.jima.report.commons.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import ir.velleto.jima.report.commons.dto.enumeration.Resolution;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;

import java.time.Instant;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Null fields are left out when this is written as JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@Getter
@Setter
@ToString(callSuper = true)
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ReqReportDto {
    /**
     * These constraints are checked only where Bean Validation runs, such as on a validated
     * argument; the builder and setters accept nulls.
     */
    @NotNull
    private Instant startDate;
    @NotNull
    private Instant endDate;
    @NotNull
    private Resolution resolution;
    /**
     * NotBlank rejects null, empty and whitespace-only names.
     */
    @NotBlank
    private String reportFieldName;
    @NotBlank
    private String dateFieldName;
}
