/*
 * Empty type that bounds the receiver parameter of the message and template bases.
 */
package ir.velleto.jima.message.commons.domain;

public interface BaseMessageReceiver {
}
