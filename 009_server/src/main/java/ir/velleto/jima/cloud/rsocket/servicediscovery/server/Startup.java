/*
 * Connects this discovery server, once at bean initialization, to each configured cluster peer
 * other than itself and records each peer in ServerCacheService. For each peer it builds a
 * requester whose setup data describes this instance and passes ApplicationController to the
 * builder as its handler. It then sends the same description again as a fire-and-forget message on
 * the server.setup route. On the receiving side, ServerController serves that route and refreshes
 * its cache entry for this instance from the live connection.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server;

import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.controller.ApplicationController;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.properties.ServerProperty;

import jakarta.annotation.PostConstruct;

import java.util.Collections;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.rsocket.RSocketProperties;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Log4j2
public class Startup {
    private final RSocketProperties rSocketProperties;
    private final ServerCacheService serverCacheService;
    private final RequesterBuilder requesterBuilder;
    private final ApplicationController applicationController;
    /**
     * This server's own name goes both into the payload sent to peers and into each stored peer
     * entry.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * Peers must be in the cache from here on, because ServerCacheService.updateConnection ignores
     * unknown ids when a peer later connects.
     */
    @PostConstruct
    public void startup() {
        log.info("Service discovery server startup. instanceId {}", serverCacheService.getProperties().getInstanceId());
        // Connect to every configured cluster member except this instance itself
        serverCacheService.getProperties().getClusters().stream()
                .filter(rSocketServerInfo -> !serverCacheService.getProperties().getInstanceId().equals(rSocketServerInfo.getInstanceId()))
                .map(this::prepareInstanceInfo)
                .forEach(serverCacheService::add);
    }

    private InstanceInfo prepareInstanceInfo(ServerProperty serverProperty) {
        RSocketRequester requester = requesterBuilder.builder()
                .connectionInfo(serverProperty)
                .setupRoute("service-discovery-server.server.setup")
                .setupData(prepareServiceDiscoveryPayload())
                .addHandler(applicationController)
                .build();
        // Besides the setup frame, the payload is sent again on the same route; nothing is sent
        // until subscribe is called, and the result is not awaited.
        requester.route("service-discovery-server.server.setup")
                .data(prepareServiceDiscoveryPayload())
                .send()
                .subscribe();

        // The entry keeps the configured ServerProperty as its connection info along with the
        // requester; ServerCacheService.updateConnection later replaces both from the live
        // connection.
        return InstanceInfo.builder().requester(requester)
                .connectionInfo(serverProperty)
                .instanceId(serverProperty.getInstanceId())
                .applicationName(applicationName)
                .build();
    }


    /**
     * A fresh payload is built on each call. Its single instance carries only a port and no host,
     * because ServerCacheService.updateConnection on the receiving side fills the host from the
     * remote address.
     */
    private ServiceDiscoveryPayload prepareServiceDiscoveryPayload() {
        return ServiceDiscoveryPayload.builder()
                .instanceInfos(Collections.singleton(InstanceInfo.builder()
                                .applicationName(applicationName)
                                .instanceId(serverCacheService.getProperties().getInstanceId())
                                .connectionInfo(ConnectionInfo.builder().port(rSocketProperties.getServer().getPort()).build())
                                .build()
                        )
                )
                .build();
    }


}
