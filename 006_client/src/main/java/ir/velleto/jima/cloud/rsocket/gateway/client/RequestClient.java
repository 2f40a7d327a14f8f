/*
 * Sends requests to a gateway application over RSocket. Each public method looks up the gateway's
 * cached instance info, which gets a requester attached on first use. It then wraps the caller's
 * route, client id and data in a RequestPayload and sends it to a fixed gateway route for that
 * interaction model. The three methods differ only in how the reply is handled.
 */
package ir.velleto.jima.cloud.rsocket.gateway.client;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.RequestPayload;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

import reactor.core.publisher.Mono;

@Service
@RequiredArgsConstructor
public class RequestClient {
    private final ApplicationCacheService applicationCacheService;
    private final RequesterBuilder requesterBuilder;

    /**
     * The caller's route is not called directly: it travels inside the payload, and the gateway
     * route chosen here sets the interaction. The returned Mono is lazy, so nothing is sent until
     * it is subscribed.
     */
    public <R> Mono<R> requestResponse(String gatewayApplicationName, String route, String clientId, Object data, Class<R> responseClass) {
        InstanceInfo instanceInfo = getInstanceInfo(gatewayApplicationName);
        return instanceInfo.getRequester()
                .route("gateway-server.application.request-response")
                .data(RequestPayload
                        .builder()
                        .clientId(clientId)
                        .route(route)
                        .data(data)
                        .build())
                .retrieveMono(responseClass);
    }

    /**
     * Returns a Mono that completes once the message is sent; the caller must subscribe for it to
     * go out.
     */
    public Mono<Void> fireAndForget(String gatewayApplicationName, String route, String clientId, Object data) {
        InstanceInfo instanceInfo = getInstanceInfo(gatewayApplicationName);
        return instanceInfo.getRequester()
                .route("gateway-server.application.fire-and-forget")
                .data(RequestPayload
                        .builder()
                        .clientId(clientId)
                        .route(route)
                        .data(data)
                        .build())
                .send();
    }

    /**
     * Subscribes itself, so sending starts on call and any error is never passed back to the
     * caller.
     */
    public void fireAndForgetWithoutWaiting(String gatewayApplicationName, String route, String clientId, Object data) {
        InstanceInfo instanceInfo = getInstanceInfo(gatewayApplicationName);
        instanceInfo.getRequester()
                .route("gateway-server.application.fire-and-forget-without-waiting")
                .data(RequestPayload
                        .builder()
                        .clientId(clientId)
                        .route(route)
                        .data(data)
                        .build())
                .send()
                .subscribe();
    }

    // Lazily builds and caches the requester on the cached instance info
    private synchronized InstanceInfo getInstanceInfo(String gatewayApplicationName) {
        // The method is synchronized on this bean, so the null check and the setter below run as
        // one step. Concurrent callers therefore don't each build a requester for the same cached
        // object.
        InstanceInfo instanceInfo = applicationCacheService.getInstanceInfo(gatewayApplicationName);
        if (instanceInfo.getRequester() == null) {
            instanceInfo.setRequester(requesterBuilder
                    .builder()
                    .connectionInfo(instanceInfo.getConnectionInfo())
                    .build());
        }
        return instanceInfo;
    }
}
