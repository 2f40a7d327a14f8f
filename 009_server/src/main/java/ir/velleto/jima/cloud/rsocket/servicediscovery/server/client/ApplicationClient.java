/*
 * Forwards registrations and unregistrations to the application instances in the local application
 * cache, as request-response calls on the application.register or application.unregister route.
 * For each given instance, every cached instance that has a requester receives a payload holding a
 * copy of just that one instance, except the instance itself. Replies are only logged, and calls
 * run asynchronously once subscribed.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.client;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;

import java.util.Collection;
import java.util.Collections;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.stereotype.Service;

@RequiredArgsConstructor
@Service
@Log4j2
public class ApplicationClient {
    private final ApplicationCacheService applicationCacheService;

    public void register(Collection<InstanceInfo> instanceInfos) {
        log.info("Send request to register application in other applications. instanceInfos {}", instanceInfos);
        registration(instanceInfos, "application.register");
    }

    public void unregister(Collection<InstanceInfo> instanceInfos) {
        log.info("Send request to unregister application in other applications. instanceInfos {}", instanceInfos);
        registration(instanceInfos, "application.unregister");
    }

    /**
     * Example: with connected cached instances A, B and C and input {B}, A and C each get one call
     * carrying a copy of B. An input of {A, B} makes four calls. Cached instances with a null
     * requester are skipped.
     */
    private void registration(Collection<InstanceInfo> instanceInfos, String route) {
        for (InstanceInfo instanceInfo : instanceInfos) {
            applicationCacheService.getApplications().entrySet().stream()
                    .flatMap(entry -> entry.getValue().stream())
                    .filter(ii -> !ii.getInstanceId().equals(instanceInfo.getInstanceId()))
                    .filter(ii -> ii.getRequester() != null)
                    .forEach(ii -> ii.getRequester().route(route)
                            .data(ServiceDiscoveryPayload.builder().instanceInfos(Collections.singleton(instanceInfo.copy())).build())
                            .retrieveMono(ServiceDiscoveryPayload.class)
                            .log()
                            .subscribe());
        }
    }
}
