/*
 * A list of InstanceInfo entries sent as a single discovery message.
 */
package ir.velleto.jima.cloud.rsocket.commons.model;

import ir.velleto.jima.core.commons.model.dto.ModelType;

import java.util.ArrayList;
import java.util.Collection;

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
public class ServiceDiscoveryPayload extends ModelType {
    /**
     * An instance made with the no-argument constructor starts with an empty ArrayList rather than
     * null.
     */
    private Collection<InstanceInfo> instanceInfos = new ArrayList<>();
}
