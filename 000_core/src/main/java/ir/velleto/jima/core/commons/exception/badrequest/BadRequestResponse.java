package ir.velleto.jima.core.commons.exception.badrequest;

/**
 * The body of a bad request answer, as the API documentation names it.
 */
public class BadRequestResponse {
}
