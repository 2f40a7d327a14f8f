/*
 * Receives register and unregister messages for the application routes and applies their instance
 * lists to the ApplicationCacheService that the requester load balancer picks instances from. The
 * controller is attached as a handler on each discovery-server connection, so the server can push
 * these messages to this client.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client.controller;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.stereotype.Controller;

@Controller
@Log4j2
@RequiredArgsConstructor
public class ApplicationController {
    private final ApplicationCacheService applicationCacheService;

    /**
     * Adds every instance in the payload to the application cache. The void return means no reply
     * is sent.
     */
    @MessageMapping(value = "application.register")
    public void register(@Payload ServiceDiscoveryPayload payload) {
        log.info("Received {} request: {}", "application.register", payload);
        applicationCacheService.add(payload.getInstanceInfos());
    }


    /**
     * Removes the payload's instances from the application cache, which the load balancer reads.
     */
    @MessageMapping(value = "application.unregister")
    public void unregister(@Payload ServiceDiscoveryPayload payload) {
        log.info("Received {} request: {}", "application.unregister", payload);
        applicationCacheService.remove(payload.getInstanceInfos());
    }

}
