/*
 * Spring binds settings under the msob.rsocket.service-discovery.server prefix into this
 * instance's id and a list of other servers.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.properties;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * The class is a configuration bean, so the bound values can be injected. Clusters starts as an
 * empty list, so leaving it unset yields no servers rather than null.
 */
@Configuration
@ConfigurationProperties(prefix = "msob.rsocket.service-discovery.server")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class ServiceDiscoveryServerProperties {
    /**
     * The id of this instance
     */
    private String instanceId;

    /**
     * Other family servers
     */
    private List<ServerProperty> clusters = new ArrayList<>();
}
