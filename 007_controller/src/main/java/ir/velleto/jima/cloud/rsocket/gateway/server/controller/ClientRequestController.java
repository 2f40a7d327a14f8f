/*
 * Forwards a client's request to an application instance chosen by the application name in the
 * payload, sending on the payload's own route with its data. The instance comes from the
 * application cache, and its requester is built once with ApplicationController added as a
 * handler, then kept on the cached InstanceInfo. The request-response handler returns the reply
 * bytes as received, while the fire-and-forget handler returns the send's completion.
 */
package ir.velleto.jima.cloud.rsocket.gateway.server.controller;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.RequestPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.controller.ApplicationController;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.stereotype.Controller;

import reactor.core.publisher.Mono;

@Log4j2
@Controller
@RequiredArgsConstructor
@MessageMapping("gateway-server")
public class ClientRequestController {
    private final ApplicationCacheService applicationCacheService;
    private final RequesterBuilder requesterBuilder;
    private final ApplicationController applicationController;

    @MessageMapping("client.request-response")
    public Mono<byte[]> requestResponse(@Payload RequestPayload payload) {
        log.info("Received {} request: {}", "client.request-response", payload);
        // Which instance serves the application is left to
        // ApplicationCacheService.getInstanceInfo.
        InstanceInfo instanceInfo = getInstanceInfo(payload.getApplicationName());
        return instanceInfo.getRequester().route(payload.getRoute()).data(payload.getData()).retrieveMono(byte[].class);
    }

    @MessageMapping("client.fire-and-forget")
    public Mono<Void> fireAndForget(@Payload RequestPayload payload) {
        log.info("Received {} request: {}", "client.fire-and-forget", payload);
        InstanceInfo instanceInfo = getInstanceInfo(payload.getApplicationName());
        return instanceInfo.getRequester().route(payload.getRoute()).data(payload.getData()).send();
    }

    /**
     * Synchronized so the check and the assignment of the requester run as one step across
     * concurrent calls on this bean. Two first requests for the same instance therefore build only
     * one requester.
     */
    public synchronized InstanceInfo getInstanceInfo(String applicationName) {
        InstanceInfo instanceInfo = applicationCacheService.getInstanceInfo(applicationName);
        if (instanceInfo.getRequester() == null) {
            instanceInfo.setRequester(requesterBuilder.builder()
                    .connectionInfo(instanceInfo.getConnectionInfo())
                    .addHandler(applicationController)
                    .build());
        }
        return instanceInfo;

    }
}
