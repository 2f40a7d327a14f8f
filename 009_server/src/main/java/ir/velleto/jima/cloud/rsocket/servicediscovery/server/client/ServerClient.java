/*
 * Relays application registrations and unregistrations to the peer discovery servers held in
 * ServerCacheService, on the service-discovery-server.application.* routes that
 * ApplicationController serves. For each given instance, one request-response call goes to each
 * cached peer that has a requester and an id different from this server's own. Each payload holds
 * a copy of a single instance, and replies are only logged.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.client;

import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.ServerCacheService;

import java.util.Collection;
import java.util.Collections;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
@Log4j2
public class ServerClient {
    private final ServerCacheService serverCacheService;


    public void registerApplication(Collection<InstanceInfo> instanceInfos) {
        log.info("Send request to register application in other service discoveries. instanceInfos {}", instanceInfos);
        registration(instanceInfos, "service-discovery-server.application.register");
    }

    public void unregisterApplication(Collection<InstanceInfo> instanceInfos) {
        log.info("Send request to unregister application in other service discoveries. instanceInfos {}", instanceInfos);
        registration(instanceInfos, "service-discovery-server.application.unregister");
    }

    private void registration(Collection<InstanceInfo> instanceInfos, String route) {
        for (InstanceInfo instanceInfo : instanceInfos) {
            serverCacheService.getServers().entrySet()
                    .stream()
                    .filter(entry -> !serverCacheService.getProperties().getInstanceId().equals(entry.getValue().getInstanceId()))
                    .filter(entry -> entry.getValue().getRequester() != null)
                    .forEach(entry -> entry.getValue().getRequester().route(route)
                            .data(ServiceDiscoveryPayload.builder().instanceInfos(Collections.singleton(instanceInfo.copy())).build())
                            .retrieveMono(ServiceDiscoveryPayload.class)
                            .log()
                            .subscribe());
        }
    }
}
