/*
 * Verifies that serializing a SignatureModel emits only its status field, and that reading that
 * JSON back restores the status while leaving the signature unset.
 */
package ir.velleto.jima.signature.commons.model;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A signature model's JSON carries only its status.
 */
class SignatureModelTest {
    @Test
    void jsonCarriesOnlyTheStatus() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        SignatureModel model = new SignatureModel("alg", "sig", "values", SignatureStatus.INVALID);

        String json = mapper.writeValueAsString(model);
        assertThat(json).isEqualTo("{\"status\":\"INVALID\"}");

        SignatureModel read = mapper.readValue(json, SignatureModel.class);
        assertThat(read.getStatus()).isEqualTo(SignatureStatus.INVALID);
        // The other constructor values do not survive the round trip, since they were never
        // written.
        assertThat(read.getSignature()).isNull();
    }
}
