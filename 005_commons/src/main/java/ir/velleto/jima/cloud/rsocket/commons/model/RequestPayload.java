/*
 * A routed request from a client to a named application, with the target route and an untyped data
 * object.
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
public class RequestPayload extends ModelType {
    private String clientId;
    private String applicationName;
    private String route;
    /**
     * Declared as Object, so this field can carry a payload of any type.
     */
    private Object data;

}
