/*
 * Serializable holder for a signature's algorithm id, text, values id and status, built through
 * Lombok's builder or either constructor.
 */
package ir.velleto.jima.signature.commons.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SignatureModel implements Serializable {

    /**
     * Jackson skips the algorithm id, signature text and values id, so JSON carries only the
     * status.
     */
    @JsonIgnore
    @Setter
    @Getter
    private String algorithmId;
    @JsonIgnore
    @Setter
    @Getter
    private String signature;
    @JsonIgnore
    @Setter
    @Getter
    private String valuesId;

    @Setter
    @Getter
    private SignatureStatus status;


}
