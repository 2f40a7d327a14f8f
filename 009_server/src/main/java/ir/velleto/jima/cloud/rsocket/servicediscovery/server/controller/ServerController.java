/*
 * Serves the server.setup route that peer discovery servers call at startup, keeping
 * ServerCacheService's peer entries in step with the live connection. When the close signal is
 * subscribed during setup, each announced peer entry gets the incoming requester and remote host.
 * The peer is then sent copies of all cached applications. When the connection closes or fails,
 * the entries' requester is set to null, so ServerClient stops relaying to them.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.controller;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.ServerCacheService;

import java.util.Objects;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Controller;

import reactor.core.publisher.SignalType;

@Controller
@MessageMapping("service-discovery-server")
@RequiredArgsConstructor
@Log4j2
public class ServerController {
    private final ApplicationCacheService applicationCacheService;
    private final ServerCacheService serverCacheService;

    @MessageMapping("server.setup")
    public void setup(RSocketRequester requester, @Payload ServiceDiscoveryPayload payload) {
        log.info("{} Setup. {}", "server.setup", payload);
        // Only the first instance gets the requester here. connect then updates every cached entry
        // through updateConnection, which takes the requester from its argument.
        payload.getInstanceInfos().stream().findFirst().ifPresent(instanceInfo -> instanceInfo.setRequester(requester));
        if (requester.rsocket() == null) {
            throw new RuntimeException("Requester socket is null");
        }
        // Track the peer server connection until it closes or fails
        Objects.requireNonNull(requester.rsocket())
                .onClose()
                .doFirst(() -> {
                    log.info("Service discovery server connected. {}", payload);
                    connect(requester, payload);
                })
                .doOnError(error -> {
                    log.info("Service discovery server connection has an error. payload {}, error {}", payload, error);
                    disconnect(payload);
                })
                .doFinally(signalType -> {
                    log.info("Service discovery server disconnected. payload {}, consumer {}", payload, signalType);
                    // an error has already disconnected in doOnError
                    if (signalType != SignalType.ON_ERROR)
                        disconnect(payload);
                })
                .subscribe();
    }

    private void disconnect(ServiceDiscoveryPayload payload) {
        // Passing null clears the stored requester but keeps the entry, so a later setup from the
        // same peer restores it.
        payload.getInstanceInfos().forEach(instanceInfo -> serverCacheService.updateConnection(null, instanceInfo));
    }

    private void connect(RSocketRequester requester, ServiceDiscoveryPayload payload) {
        payload.getInstanceInfos().forEach(instanceInfo -> serverCacheService.updateConnection(requester, instanceInfo));
        // The full application list is pushed so a starting peer learns what this server already
        // knows.
        returnApplications(requester);
    }

    private void returnApplications(RSocketRequester requester) {
        if (!applicationCacheService.getApplications().isEmpty()) {
            ServiceDiscoveryPayload serviceDiscoveryPayload = new ServiceDiscoveryPayload();
            serviceDiscoveryPayload.setInstanceInfos(applicationCacheService.getApplications().entrySet()
                    .stream()
                    .flatMap(entry -> entry.getValue().stream())
                    .map(InstanceInfo::copy)
                    .toList());
            // This route, under the service-discovery-server prefix, is the one
            // ApplicationController.register serves. The message is fire-and-forget, and nothing
            // is sent when the cache is empty.
            requester.route("service-discovery-server.application.register")
                    .data(serviceDiscoveryPayload)
                    .send()
                    .subscribe();
        }
    }

}
