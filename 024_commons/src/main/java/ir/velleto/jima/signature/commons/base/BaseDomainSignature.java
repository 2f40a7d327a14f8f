/*
 * Contract for domain objects that carry a SignatureModel and expose the values it covers.
 */
package ir.velleto.jima.signature.commons.base;

import com.fasterxml.jackson.annotation.JsonIgnore;

import ir.velleto.jima.signature.commons.model.SignatureModel;

import java.util.List;
import java.util.SortedMap;

public interface BaseDomainSignature {
    SignatureModel getSignature();

    void setSignature(SignatureModel signature);

    /**
     * Jackson leaves this out of JSON; the SortedMap keeps keys in sorted order.
     */
    @JsonIgnore
    SortedMap<String, List<String>> getSignatureValues();
}
