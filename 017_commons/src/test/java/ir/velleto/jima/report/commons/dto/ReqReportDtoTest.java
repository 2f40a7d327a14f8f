/*
 * Runs the default Jakarta Bean Validation validator over ReqReportDto built three ways: empty,
 * with blank field names, and complete.
 */
package ir.velleto.jima.report.commons.dto;

import ir.velleto.jima.report.commons.dto.enumeration.Resolution;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;
import jakarta.validation.ValidatorFactory;

import java.time.Instant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Bean validation rejects a report request missing its dates, resolution or field names.
 */
class ReqReportDtoTest {
    @Test
    void incompleteRequestIsRejectedAndCompleteOnePasses() {
        // try-with-resources closes the factory once the checks finish.
        try (ValidatorFactory factory = Validation.buildDefaultValidatorFactory()) {
            Validator validator = factory.getValidator();

            // An empty DTO fails on exactly these five properties with one violation each, so a
            // new constraint on any other field breaks this check.
            assertThat(validator.validate(new ReqReportDto()))
                    .extracting(v -> v.getPropertyPath().toString())
                    .containsExactlyInAnyOrder("startDate", "endDate", "resolution", "reportFieldName", "dateFieldName");
            // A single space and an empty string are both rejected, so the field names need
            // non-whitespace text; contains lets the other violations through.
            assertThat(validator.validate(ReqReportDto.builder().reportFieldName(" ").dateFieldName("").build()))
                    .extracting(ConstraintViolation::getPropertyPath)
                    .extracting(Object::toString)
                    .contains("reportFieldName", "dateFieldName");

            ReqReportDto complete = ReqReportDto.builder()
                    .startDate(Instant.parse("2024-01-01T00:00:00Z"))
                    .endDate(Instant.parse("2024-02-01T00:00:00Z"))
                    .resolution(Resolution.DAY_OF_MONTH)
                    .reportFieldName("amount")
                    .dateFieldName("createdDate")
                    .build();
            // With all five set, and endDate after startDate, no violation is reported.
            assertThat(validator.validate(complete)).isEmpty();
        }
    }
}
