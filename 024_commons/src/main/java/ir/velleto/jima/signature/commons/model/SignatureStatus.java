/*
 * States a SignatureModel's status can take: valid, invalid or absent.
 */
package ir.velleto.jima.signature.commons.model;

public enum SignatureStatus {
    VALID,
    INVALID,
    NO_SIGNATURE
}
