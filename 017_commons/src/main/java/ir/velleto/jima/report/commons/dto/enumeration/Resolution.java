/*
 * Lists the time granularities a ReqReportDto can request.
 */
package ir.velleto.jima.report.commons.dto.enumeration;

public enum Resolution {

    HOURLY,
    DAY_OF_WEEK,
    DAY_OF_MONTH,
    DAY_OF_YEAR,
    WEEKLY,
    MONTHLY,
    YEARLY
}
