/*
 * The client id and gateway id alone, without any RSocketRequester handle.
 */
package ir.velleto.jima.cloud.rsocket.commons.model;

import ir.velleto.jima.core.commons.model.dto.ModelType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ClientPayload extends ModelType {
    private String clientId;
    private String gatewayId;
}
