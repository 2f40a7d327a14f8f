/*
 * Keeps the client cache in step with client connections. At connection setup it subscribes to the
 * socket's close signal. Its doFirst step caches the client with this instance's id and requester,
 * passes the entry to GatewayClient and echoes the payload back to the client. When the socket
 * closes, or errors, the client is removed from the cache and unregistered. The register and
 * unregister handlers cache or drop entries from a payload's own gateway id with no requester;
 * ApplicationRequestController relays to such entries whenever that id is another instance's.
 */
package ir.velleto.jima.cloud.rsocket.gateway.server.controller;

import ir.velleto.jima.cloud.rsocket.commons.model.ClientInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientPayload;
import ir.velleto.jima.cloud.rsocket.gateway.server.ClientCacheService;
import ir.velleto.jima.cloud.rsocket.gateway.server.client.GatewayClient;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;

import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.messaging.rsocket.annotation.ConnectMapping;
import org.springframework.stereotype.Controller;

@Log4j2
@Controller
@RequiredArgsConstructor
@MessageMapping("gateway-server")
public class ClientController {

    private final ClientCacheService clientCacheService;
    private final GatewayClient gatewayClient;
    private final ServiceDiscoveryClientProperties serviceDiscoveryClientProperties;

    @ConnectMapping("client.setup")
    public void connecting(RSocketRequester requester, @Payload ClientPayload payload) {
        log.info("{} ConnectMapping. {}", "client.connect", payload);
        // Setup fails when the requester has no underlying socket, since there would be no close
        // signal to watch.
        if (requester.rsocket() == null)
            throw new RuntimeException("Requester socket is null");
        // doFirst runs as soon as subscribe is called, so the client is registered during setup.
        // doFinally runs only when the socket's onClose completes or fails.
        Objects.requireNonNull(requester.rsocket())
                .onClose()
                .doFirst(() -> {
                    log.info("Client connected. {}", payload);
                    connect(requester, payload);
                })
                .doOnError(error -> {
                    log.info("Client connection has an error. payload {}, error {}", payload, error);
                    disconnect(payload);
                })
                .doFinally(signalType -> {
                    log.info("Client disconnected. payload {}, consumer {}", payload, signalType);
                    disconnect(payload);
                })
                .subscribe();

    }

    @MessageMapping("client.register")
    public void register(@Payload ClientPayload payload) {
        log.info("Received {} request: {}", "client.register", payload);
        // The entry is built without a requester and keeps the gateway id the payload supplies.
        ClientInfo clientInfo = ClientInfo.builder()
                .clientId(payload.getClientId())
                .gatewayId(payload.getGatewayId())
                .build();
        clientCacheService.add(clientInfo);
    }

    @MessageMapping("client.unregister")
    public void unregister(@Payload ClientPayload payload) {
        log.info("Received {} request: {}", "client.unregister", payload);
        ClientInfo clientInfo = ClientInfo.builder()
                .clientId(payload.getClientId())
                .gatewayId(payload.getGatewayId())
                .build();
        clientCacheService.remove(clientInfo);
    }

    private void connect(RSocketRequester requester, ClientPayload payload) {
        // This overwrites whatever gateway id the client sent, so the cache entry and the echoed
        // payload both carry this instance's id.
        payload.setGatewayId(serviceDiscoveryClientProperties.getInstanceId());
        ClientInfo clientInfo = ClientInfo.builder()
                .clientId(payload.getClientId())
                .gatewayId(payload.getGatewayId())
                .requester(requester)
                .build();
        // The client is cached before being passed to GatewayClient and echoed, so local routing
        // can find it first.
        clientCacheService.add(clientInfo);
        gatewayClient.registerClient(clientInfo);
        returnPayload(requester, payload);
    }

    private void returnPayload(RSocketRequester requester, ClientPayload payload) {
        // Sending the payload back on "client.setup" tells the client which gateway id it was
        // assigned. The send is fire-and-forget and its result is not observed.
        requester.route("client.setup")
                .data(payload)
                .send()
                .subscribe();
    }

    private void disconnect(ClientPayload payload) {
        // The gateway id is taken from this instance rather than the payload, so it matches the
        // entry connect cached.
        ClientInfo clientInfo = ClientInfo.builder()
                .clientId(payload.getClientId())
                .gatewayId(serviceDiscoveryClientProperties.getInstanceId())
                .build();
        clientCacheService.remove(clientInfo);
        gatewayClient.unregisterClient(clientInfo);
    }
}
