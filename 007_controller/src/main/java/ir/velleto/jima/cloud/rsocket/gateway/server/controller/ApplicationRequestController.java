/*
 * Routes requests addressed to a connected client, deciding by the client's cached gateway id
 * whether this gateway instance holds the client. If it does, the payload's route and data go
 * straight down the client's own requester. Otherwise the whole payload is relayed to the peer
 * gateway instance that holds the client, on the route that maps to this same handler, so the peer
 * runs the same check. Peers are looked up among the cached instances of this gateway's own
 * application name. A peer's requester is built on first use and stored on its cached
 * InstanceInfo, so later relays reuse that connection.
 */
package ir.velleto.jima.cloud.rsocket.gateway.server.controller;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.RequestPayload;
import ir.velleto.jima.cloud.rsocket.gateway.server.ClientCacheService;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;

import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.stereotype.Controller;

import reactor.core.publisher.Mono;

@Log4j2
@Controller
@RequiredArgsConstructor
@MessageMapping("gateway-server")
public class ApplicationRequestController {

    private final ClientCacheService clientCacheService;
    private final ServiceDiscoveryClientProperties serviceDiscoveryClientProperties;
    private final ApplicationCacheService applicationCacheService;
    private final RequesterBuilder requesterBuilder;

    /**
     * Peer gateways are found under this gateway's own application name, so only instances of this
     * same gateway application can be relay targets.
     */
    @Value("${spring.application.name}")
    private String applicationName;


    @MessageMapping("application.request-response")
    public Mono<byte[]> requestResponse(@Payload RequestPayload payload) {
        log.info("Received {} request: {}", "application.request-response", payload);
        ClientInfo clientInfo = clientCacheService.getClientInfo(payload.getClientId());
        // The client must already be in the cache with a gateway id. Comparing that id with this
        // instance's discovery id chooses between local delivery and relay, for example client
        // gateway g2 against this instance g1 takes the relay branch.
        if (clientInfo.getGatewayId().equals(serviceDiscoveryClientProperties.getInstanceId())) {
            // Only the route and data leave the envelope, so the client sees a plain request, and
            // its reply bytes are returned unchanged.
            return clientInfo.getRequester().route(payload.getRoute()).data(payload.getData()).retrieveMono(byte[].class);
        } else {
            // The client is connected to another gateway instance; forward the request to it
            InstanceInfo instanceInfo = applicationCacheService.getInstanceInfos(applicationName).stream().filter(ii -> Objects.equals(ii.getInstanceId(), clientInfo.getGatewayId())).findFirst().orElseThrow();
            // The requester is created once per cached InstanceInfo and kept on it for later
            // relays to the same peer.
            if (instanceInfo.getRequester() == null) {
                instanceInfo.setRequester(requesterBuilder.builder().connectionInfo(instanceInfo.getConnectionInfo()).build());
            }
            // The full RequestPayload is forwarded, not just its data, because the peer needs the
            // clientId and route to repeat the lookup.
            return instanceInfo.getRequester().route("gateway-server.application.request-response").data(payload).retrieveMono(byte[].class);
        }
    }

    @MessageMapping("application.fire-and-forget")
    public Mono<Void> fireAndForget(@Payload RequestPayload payload) {
        log.info("Received {} request: {}", "application.fire-and-forget", payload);
        ClientInfo clientInfo = clientCacheService.getClientInfo(payload.getClientId());
        if (clientInfo.getGatewayId().equals(serviceDiscoveryClientProperties.getInstanceId())) {
            // The returned Mono is what performs the send, so completion and errors reach the
            // caller once it subscribes.
            return clientInfo.getRequester().route(payload.getRoute()).data(payload.getData()).send();
        } else {
            InstanceInfo instanceInfo = applicationCacheService.getInstanceInfos(applicationName).stream().filter(ii -> Objects.equals(ii.getInstanceId(), clientInfo.getGatewayId())).findFirst().orElseThrow();
            if (instanceInfo.getRequester() == null) {
                instanceInfo.setRequester(requesterBuilder.builder().connectionInfo(instanceInfo.getConnectionInfo()).build());
            }
            return instanceInfo.getRequester().route("gateway-server.application.fire-and-forget").data(payload).send();
        }
    }

    /**
     * The send is subscribed here and an empty Mono is returned at once, so the caller never waits
     * for delivery. Any send error is not passed back to it.
     */
    @MessageMapping("application.fire-and-forget-without-waiting")
    public Mono<Void> fireAndForgetWithoutWaiting(@Payload RequestPayload payload) {
        log.info("Received {} request: {}", "application.fire-and-forget-without-waiting", payload);
        ClientInfo clientInfo = clientCacheService.getClientInfo(payload.getClientId());
        if (clientInfo.getGatewayId().equals(serviceDiscoveryClientProperties.getInstanceId())) {
            clientInfo.getRequester().route(payload.getRoute()).data(payload.getData()).send().subscribe();
        } else {
            InstanceInfo instanceInfo = applicationCacheService.getInstanceInfos(applicationName).stream().filter(ii -> Objects.equals(ii.getInstanceId(), clientInfo.getGatewayId())).findFirst().orElseThrow();
            if (instanceInfo.getRequester() == null) {
                instanceInfo.setRequester(requesterBuilder.builder().connectionInfo(instanceInfo.getConnectionInfo()).build());
            }
            instanceInfo.getRequester().route("gateway-server.application.fire-and-forget-without-waiting").data(payload).send().subscribe();
        }
        return Mono.empty();
    }


}
