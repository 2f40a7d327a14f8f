/*
 * Abstract base that holds the signature in one field with Lombok accessors, leaving
 * getSignatureValues to subclasses.
 */
package ir.velleto.jima.signature.commons.base;

import ir.velleto.jima.signature.commons.model.SignatureModel;

import lombok.Getter;
import lombok.Setter;

public abstract class BaseDomainSignatureAbstract implements BaseDomainSignature {

    @Setter
    @Getter
    private SignatureModel signature;
}
