/*
 * Supplies a token as a string; implementations decide how it is obtained.
 */
package ir.velleto.jima.core.commons.security;

public interface BaseTokenService {
    String getToken();
}
