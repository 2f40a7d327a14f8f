/*
 * Holds the cluster's peer discovery servers in a map keyed by instance id, filled once at startup
 * and later refreshed as peers connect and disconnect. Both writers, add and updateConnection,
 * synchronize on one private lock object.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server;

import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.util.RSocketUtil;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.properties.ServiceDiscoveryServerProperties;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ServerCacheService {
    @Getter
    private final Map<String, InstanceInfo> servers = new HashMap<>();
    @Getter
    private final ServiceDiscoveryServerProperties properties;
    /**
     * Guards the writes to servers, since a HashMap does not synchronize itself.
     */
    private final Object lockObject = new Object();

    /**
     * Refreshes the requester and connection info of an already known cluster server; a server
     * that is not among the cluster members is left out.
     */
    public void updateConnection(RSocketRequester requester, InstanceInfo instanceInfo) {
        synchronized (lockObject) {
            InstanceInfo result = servers.get(instanceInfo.getInstanceId());
            // An id not already in the map is ignored, so this method never adds a peer and only
            // updates entries that add created.
            if (result == null)
                return;
            result.setRequester(requester);
            result.setConnectionInfo(instanceInfo.getConnectionInfo());
            // The host is overwritten with the remote address seen on the live requester,
            // replacing whatever host the peer reported or the configuration gave.
            result.getConnectionInfo().setHost(RSocketUtil.getRemoteHostFromRequester(requester));
            servers.put(result.getInstanceId(), result);
        }
    }

    public void add(InstanceInfo instanceInfo) {
        synchronized (lockObject) {
            servers.put(instanceInfo.getInstanceId(), instanceInfo);
        }
    }
}
