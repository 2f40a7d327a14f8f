/*
 * Keeps a map of discovery-server instances keyed by instance id, filled by startup code. Writes
 * go through one lock, while the getter hands out the map itself.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client;

import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ServerCacheService {
    @Getter
    private final Map<String, InstanceInfo> servers = new HashMap<>();
    @Getter
    private final ServiceDiscoveryClientProperties properties;
    private final Object lockObject = new Object();

    /**
     * Adds under the lock. An entry with an instance id already present replaces the earlier
     * entry, as HashMap.put does.
     */
    public void add(InstanceInfo instanceInfo) {
        synchronized (lockObject) {
            servers.put(instanceInfo.getInstanceId(), instanceInfo);
        }
    }

}
