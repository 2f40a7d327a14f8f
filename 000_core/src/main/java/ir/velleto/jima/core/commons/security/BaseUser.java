package ir.velleto.jima.core.commons.security;

/**
 * Base of the user types that the services pass along with each call.
 */
public class BaseUser {
}
