/*
 * A checked exception holding only a message; callers must catch or declare it.
 */
package ir.velleto.jima.core.commons.exception.domainnotfound;

public class DomainNotFoundException extends Exception {
    public DomainNotFoundException(String message) {
        super(message);
    }
}
