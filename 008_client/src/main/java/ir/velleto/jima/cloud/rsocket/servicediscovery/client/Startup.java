/*
 * Registers this application with each configured discovery server once the bean is built. For
 * each server entry it builds a requester that also carries this client's handlers. It sends a
 * setup message that describes this instance over that requester. It then caches the requester and
 * the server's connection details in ServerCacheService. The advertised payload holds the
 * application name, the configured instance id and the port that other services should use.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client;

import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.controller.ApplicationController;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServerProperty;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.rsocket.RSocketProperties;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
@Log4j2
public class Startup {
    private final RSocketProperties rSocketProperties;
    private final ServiceDiscoveryClientProperties serviceDiscoveryClientProperties;
    private final RequesterBuilder requesterBuilder;
    private final ServerCacheService serverCacheService;
    private final ApplicationController applicationController;

    /**
     * Optional: when no such bean exists, the field stays null and only the application controller
     * is registered as a handler.
     */
    @Autowired(
            required = false
    )
    private BaseRSocketHandler rSocketHandler;


    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * Runs after dependency injection, so properties and collaborators are available. With an
     * empty server list it only logs.
     */
    @PostConstruct
    public void startup() {
        log.info("Service discovery client startup. instanceId {}", serverCacheService.getProperties().getInstanceId());
        serverCacheService.
                getProperties()
                .getServers()
                .stream()
                .map(this::prepareServiceDiscoveryServerInfo)
                .forEach(serverCacheService::add);
    }

    /**
     * The requester is built with the handlers first, so the server can call back into this client
     * over the same connection.
     */
    private InstanceInfo prepareServiceDiscoveryServerInfo(ServerProperty serverProperty) {
        RSocketRequester requester = requesterBuilder
                .builder()
                .connectionInfo(serverProperty)
                .addHandlers(prepareHandlers())
                .build();
        // Fire-and-forget: send() is subscribed without waiting or error handling, so startup does
        // not block on the server being reachable.
        requester
                .route("service-discovery-server.application.setup")
                .data(prepareServiceDiscoveryPayload())
                .send()
                .subscribe();

        // The cached entry pairs the live requester with a copy of the server's connection
        // details.
        return InstanceInfo
                .builder()
                .requester(requester)
                .connectionInfo(prepareServerInfo(serverProperty))
                .build();
    }

    /**
     * Copies host, port, uri and transport from the bound property into a plain ConnectionInfo.
     */
    private ConnectionInfo prepareServerInfo(ServerProperty serverProperty) {
        return ConnectionInfo
                .builder()
                .host(serverProperty.getHost())
                .port(serverProperty.getPort())
                .uri(serverProperty.getUri())
                .transport(serverProperty.getTransport())
                .build();
    }

    /**
     * Falls back to a new list when the optional bean is absent or returns null. The application
     * controller is always appended, so register and unregister pushes from the server reach this
     * client.
     */
    private List<Object> prepareHandlers() {
        List<Object> handlers = rSocketHandler == null ? new ArrayList<>() : rSocketHandler.getHandlers();
        if (handlers == null) {
            handlers = new ArrayList<>();
        }
        handlers.add(applicationController);
        return handlers;
    }


    private ServiceDiscoveryPayload prepareServiceDiscoveryPayload() {
        return ServiceDiscoveryPayload
                .builder()
                .instanceInfos(Collections.singleton(InstanceInfo.builder()
                        .applicationName(applicationName)
                        .instanceId(serverCacheService.getProperties().getInstanceId())
                        .connectionInfo(prepareConnectionInfo())
                        .build()))
                .build();
    }


    /**
     * The advertised info carries only a port. It uses the RSocket server port unless exposedPort
     * is set: for example, a server port of 7000 with exposedPort 8080 advertises 8080.
     */
    private ConnectionInfo prepareConnectionInfo() {
        Integer port = rSocketProperties.getServer().getPort();
        if (serviceDiscoveryClientProperties.getExposedPort() != null) {
            port = serviceDiscoveryClientProperties.getExposedPort();
        }
        return ConnectionInfo
                .builder()
                .port(port)
                .build();
    }

}
