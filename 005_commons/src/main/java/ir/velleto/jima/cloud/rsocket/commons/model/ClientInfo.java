/*
 * Record of a connected client: its id, the id of its gateway, and the RSocketRequester handle
 * tied to it, built through Lombok's builder or constructors.
 */
package ir.velleto.jima.cloud.rsocket.commons.model;

import ir.velleto.jima.core.commons.model.dto.ModelType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.messaging.rsocket.RSocketRequester;

@Builder
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ClientInfo extends ModelType {
    private String clientId;
    private String gatewayId;
    private RSocketRequester requester;

}
