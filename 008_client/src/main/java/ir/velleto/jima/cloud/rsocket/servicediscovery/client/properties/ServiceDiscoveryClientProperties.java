/*
 * Binds client settings under msob.rsocket.service-discovery.client.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(
        prefix = "msob.rsocket.service-discovery.client"
)
@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ServiceDiscoveryClientProperties {
    /**
     * A new random id is generated on each start unless one is configured.
     */
    private String instanceId = UUID.randomUUID().toString();
    /**
     * When null, the RSocket server port is advertised instead.
     */
    private Integer exposedPort;
    /**
     * Defaults to empty, in which case startup contacts no discovery server.
     */
    private List<ServerProperty> servers = new ArrayList<>();
}
