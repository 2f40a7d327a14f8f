/*
 * Handles the RSocket routes under service-discovery-server that applications and peer servers
 * use. On an application's setup, its instances are tied to the connection's requester. When the
 * close signal is subscribed, they are cached, announced to cached applications and peer servers,
 * and the caller receives the full application list. When the connection closes or fails, the same
 * instances are removed and announced as gone. The register and unregister routes, which peers
 * call through ServerClient, update the cache, notify cached applications only and echo the
 * payload.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.controller;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.commons.util.RSocketUtil;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.client.ApplicationClient;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.client.ServerClient;

import java.util.Collection;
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
public class ApplicationController {
    private final ApplicationCacheService applicationCacheService;
    private final ApplicationClient applicationClient;
    private final ServerClient serverClient;

    @MessageMapping("application.setup")
    public void setup(RSocketRequester requester, @Payload ServiceDiscoveryPayload payload) {
        log.info("{} Setup. {}", "application.setup", payload);
        payload.getInstanceInfos().forEach(instanceInfo -> instanceInfo.setRequester(requester));
        if (requester.rsocket() == null) {
            throw new RuntimeException("Requester socket is null");
        }
        // Register on connect, unregister once the connection closes or fails
        Objects.requireNonNull(requester.rsocket())
                .onClose()
                .doFirst(() -> {
                    log.info("Application connected. {}", payload);
                    connect(requester, payload);
                })
                .doOnError(error -> {
                    log.info("Application connection has an error. payload {}, error {}", payload, error);
                    disconnect(payload);
                })
                .doFinally(signalType -> {
                    log.info("Application disconnected. payload {}, consumer {}", payload, signalType);
                    // an error has already disconnected in doOnError
                    if (signalType != SignalType.ON_ERROR)
                        disconnect(payload);
                })
                .subscribe();
    }

    @MessageMapping("application.register")
    public ServiceDiscoveryPayload register(@Payload ServiceDiscoveryPayload payload) {
        log.info("Received {} request: {}", "application.register", payload);
        // Instances arriving here are cached and passed on to cached applications but not to other
        // servers, so a registration travels a single hop across the cluster.
        applicationCacheService.add(payload.getInstanceInfos());
        applicationClient.register(payload.getInstanceInfos());
        return payload;
    }

    @MessageMapping("application.unregister")
    public ServiceDiscoveryPayload unregister(@Payload ServiceDiscoveryPayload payload) {
        log.info("Received {} request: {}", "application.unregister", payload);
        applicationCacheService.remove(payload.getInstanceInfos());
        applicationClient.unregister(payload.getInstanceInfos());
        return payload;
    }

    private void connect(RSocketRequester requester, ServiceDiscoveryPayload payload) {
        // The host must come from the connection before caching and announcing, so every receiver
        // gets the address this server actually saw.
        Collection<InstanceInfo> instanceInfos = prepareInstanceInfo(payload, requester);
        applicationCacheService.add(instanceInfos);
        applicationClient.register(instanceInfos);
        serverClient.registerApplication(instanceInfos);
        // Because caching happens first, the reply list includes the newly connected instances
        // themselves.
        returnApplications(requester);
    }

    private void returnApplications(RSocketRequester requester) {
        // Nothing is sent for an empty cache; otherwise every cached instance, flattened from the
        // map's collections, is copied and sent fire-and-forget on the application.register route.
        if (!applicationCacheService.getApplications().isEmpty()) {
            ServiceDiscoveryPayload serviceDiscoveryPayload = new ServiceDiscoveryPayload();
            serviceDiscoveryPayload.setInstanceInfos(applicationCacheService.getApplications().entrySet()
                    .stream()
                    .flatMap(entry -> entry.getValue().stream())
                    .map(InstanceInfo::copy)
                    .toList());
            requester.route("application.register")
                    .data(serviceDiscoveryPayload)
                    .send()
                    .subscribe();
        }
    }

    private void disconnect(ServiceDiscoveryPayload payload) {
        // Removing first means ApplicationClient, which reads the cache, no longer reaches any
        // instance in this payload, including the closed connection's own.
        applicationCacheService.remove(payload.getInstanceInfos());
        applicationClient.unregister(payload.getInstanceInfos());
        serverClient.unregisterApplication(payload.getInstanceInfos());
    }

    private Collection<InstanceInfo> prepareInstanceInfo(ServiceDiscoveryPayload payload, RSocketRequester requester) {
        payload.getInstanceInfos().forEach(instanceInfo -> {
            instanceInfo.setRequester(requester);
            // The payload's own objects are changed in place, so the returned collection holds the
            // same instances, now carrying the requester and remote host.
            instanceInfo.getConnectionInfo().setHost(RSocketUtil.getRemoteHostFromRequester(requester));
        });
        return payload.getInstanceInfos();
    }
}
