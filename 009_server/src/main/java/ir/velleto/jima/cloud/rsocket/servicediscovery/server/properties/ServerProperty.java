/*
 * Connection details of one other discovery server: an instance id added to the fields inherited
 * from ConnectionInfo, with Lombok generating accessors, both constructors and toString.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.properties;

import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ServerProperty extends ConnectionInfo {
    /**
     * The id of the instance
     */
    private String instanceId;

}
