/*
 * A running instance of a named application: its instance id, its ConnectionInfo and an
 * RSocketRequester handle. Equality is decided by instance id alone.
 */
package ir.velleto.jima.cloud.rsocket.commons.model;

import ir.velleto.jima.core.commons.model.dto.ModelType;

import java.util.Objects;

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
public class InstanceInfo extends ModelType {
    private String applicationName;
    private String instanceId;
    private ConnectionInfo connectionInfo;
    private RSocketRequester requester;

    /**
     * The new instance gets the same ConnectionInfo reference, not a copy of it, and leaves
     * requester unset.
     */
    @Override
    public InstanceInfo copy() {
        return InstanceInfo.builder()
                .applicationName(applicationName)
                .instanceId(instanceId)
                .connectionInfo(connectionInfo)
                .build();
    }

    // Instances are compared by their instance id only
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstanceInfo)) {
            return false;
        }
        // Two instances with null ids count as equal; other fields, including the application
        // name, are not compared.
        return Objects.equals(((InstanceInfo) o).getInstanceId(), this.getInstanceId());
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
