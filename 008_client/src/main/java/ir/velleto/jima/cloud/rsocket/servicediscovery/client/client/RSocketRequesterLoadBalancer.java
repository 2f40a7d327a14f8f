/*
 * Hands out an RSocketRequester for a named application by taking the next cached instance from
 * ApplicationCacheService. The requester for that instance is created lazily on first use and
 * stored back on the instance, so later calls reuse it. Each new requester gets a subscription
 * that reconnects whenever the connection closes.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client.client;

import io.rsocket.RSocket;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.core.api.rsocket.commons.BaseRSocketRequesterBuilder;
import ir.velleto.jima.core.api.rsocket.commons.BaseRSocketRequesterLoadBalancer;
import ir.velleto.jima.core.commons.logger.Logger;
import ir.velleto.jima.core.commons.logger.LoggerFactory;

import java.net.URI;
import java.time.Duration;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.rsocket.server.RSocketServer;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Service;

import reactor.util.retry.Retry;
import reactor.util.retry.RetryBackoffSpec;

@Service
@RequiredArgsConstructor
public class RSocketRequesterLoadBalancer implements BaseRSocketRequesterLoadBalancer {
    private final BaseRSocketRequesterBuilder rSocketRequesterBuilder;
    private final ApplicationCacheService applicationCacheService;
    /**
     * Up to 1000 retry attempts with exponential backoff starting at 500 ms. It is shared by every
     * requester this service creates.
     */
    private final RetryBackoffSpec retryBackoffSpec = Retry.backoff(1000L, Duration.ofMillis(500));

    Logger log = LoggerFactory.getLog(RSocketRequesterLoadBalancer.class);


    /**
     * Synchronized so concurrent callers for the same instance do not both create and watch a
     * requester. candidateHandlers only take effect when a requester is first built.
     */
    @Override
    public synchronized RSocketRequester getRequester(String applicationName, Object... candidateHandlers) {
        InstanceInfo instanceInfo = applicationCacheService.getApplications().get(applicationName).next();
        RSocketRequester requester = instanceInfo.getRequester();
        if (requester == null) {
            RSocketRequester.Builder builder = rSocketRequesterBuilder.getBuilder(candidateHandlers);

            requester = initTransport(instanceInfo.getConnectionInfo(), builder);

            // Keep watching the connection and reconnect with backoff whenever it closes
            requester
                    .rsocketClient()
                    .source()
                    .flatMap(RSocket::onClose)
                    .repeat()
                    .log()
                    .retryWhen(retryBackoffSpec)
                    .doOnError(error -> log.warn("Connection closed. error {} builder {}", error, this))
                    .doFinally(signalType -> log.info("Connection disconnected. consumer {} builder {}", signalType, this))
                    .subscribe();
            // Stored on the cached instance, so the next call for this instance skips creation.
            instanceInfo.setRequester(requester);
        }

        return requester;
    }

    /**
     * TCP connects by host and port, and WEBSOCKET by the connection's server URL. Any other
     * transport value, including null, throws.
     */
    private RSocketRequester initTransport(ConnectionInfo connectionInfo, RSocketRequester.Builder builder) {
        if (connectionInfo.getTransport() == RSocketServer.Transport.TCP) {
            return builder
                    .tcp(connectionInfo.getHost(), connectionInfo.getPort());
        } else if (connectionInfo.getTransport() == RSocketServer.Transport.WEBSOCKET) {
            return builder
                    .websocket(URI.create(connectionInfo.getServerUrl()));
        } else {
            throw new RuntimeException("Can not support transport: " + connectionInfo.getTransport());
        }
    }


}
