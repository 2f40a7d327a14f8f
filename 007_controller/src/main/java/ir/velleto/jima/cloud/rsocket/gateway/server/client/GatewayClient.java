/*
 * Finds every other instance of this application through ApplicationCacheService and sends each
 * one a fire-and-forget RSocket message naming the client and gateway. Registering and
 * unregistering differ only in the route. An instance is recognised as this one by comparing
 * instance ids with the discovery properties. Each instance's requester is built on first use and
 * kept on its instance info, so later messages reuse the connection.
 */
package ir.velleto.jima.cloud.rsocket.gateway.server.client;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;

import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Tells the other instances of this gateway which clients connect to and leave this one.
 */
@Service
@RequiredArgsConstructor
@Log4j2
public class GatewayClient {
    private final ApplicationCacheService applicationCacheService;
    private final RequesterBuilder requesterBuilder;
    private final ServiceDiscoveryClientProperties serviceDiscoveryClientProperties;

    /**
     * Used as the application name whose instances are looked up, so only instances of this same
     * gateway are told.
     */
    @Value("${spring.application.name}")
    private String applicationName;

    public void registerClient(ClientInfo clientInfo) {
        log.info("Send request to register client in other gateways. clientInfo {}", clientInfo);
        // The receiving instances dispatch on this route, so it must match their handler's
        // mapping.
        registration(clientInfo, "gateway-server.client.register");
    }

    public void unregisterClient(ClientInfo clientInfo) {
        log.info("Send request to unregister client in other gateways. clientInfo {}", clientInfo);
        registration(clientInfo, "gateway-server.client.unregister");
    }

    private void registration(ClientInfo clientInfo, String route) {
        // This instance is skipped because it already knows its own clients.
        applicationCacheService.getInstanceInfos(applicationName).stream()
                .filter(ii -> !Objects.equals(ii.getInstanceId(), serviceDiscoveryClientProperties.getInstanceId()))
                .forEach(ii -> {
                    // Stored on the shared instance info, so later calls reuse the requester
                    // instead of opening a new connection.
                    if (ii.getRequester() == null) {
                        ii.setRequester(requesterBuilder.builder().connectionInfo(ii.getConnectionInfo()).build());
                    }
                    // The payload carries only the client and gateway ids. send() is lazy and
                    // returns a Mono, so without subscribe() nothing would be sent, and the loop
                    // doesn't wait for delivery.
                    ii.getRequester().route(route)
                            .data(ClientPayload.builder()
                                    .clientId(clientInfo.getClientId())
                                    .gatewayId(clientInfo.getGatewayId())
                                    .build())
                            .send()
                            .subscribe();
                });
    }
}
