/*
 * A checked exception holding only a message; callers must catch or declare it.
 */
package ir.velleto.jima.core.commons.exception.badrequest;

public class BadRequestException extends Exception {
    public BadRequestException(String message) {
        super(message);
    }
}
