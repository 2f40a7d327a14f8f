/*
 * Builds Spring RSocket requesters whose connector answers server-initiated requests with the
 * given handler objects and reconnects after failures. A caller takes a fresh inner Builder from
 * builder(), sets connection info, an optional setup route and data, and handlers, then calls
 * build(). build() configures the injected requester builder, opens a TCP or WebSocket transport
 * and subscribes a watcher that keeps the connection alive. getBuilder(Object...) stops before the
 * transport and leaves that choice to the caller. Every Builder configures the same injected
 * requester builder and uses one retry spec.
 */
package ir.velleto.jima.cloud.rsocket.beans;

import io.rsocket.RSocket;
import io.rsocket.SocketAcceptor;

import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.core.api.rsocket.commons.BaseRSocketRequesterBuilder;
import ir.velleto.jima.core.commons.logger.Logger;
import ir.velleto.jima.core.commons.logger.LoggerFactory;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lombok.RequiredArgsConstructor;
import lombok.ToString;

import org.springframework.boot.rsocket.server.RSocketServer;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.messaging.rsocket.RSocketStrategies;
import org.springframework.messaging.rsocket.annotation.support.RSocketMessageHandler;
import org.springframework.stereotype.Service;

import reactor.util.retry.Retry;
import reactor.util.retry.RetryBackoffSpec;

@Service
@RequiredArgsConstructor
public class RequesterBuilder implements BaseRSocketRequesterBuilder {
    private final RSocketRequester.Builder rsocketRequesterBuilder;
    private final RSocketStrategies rsocketStrategies;
    /**
     * Allows at most 1000 retries, with delays starting at 500 ms and growing roughly twofold with
     * jitter; it is used both for connector reconnects and for retrying the close watcher in
     * build().
     */
    private final RetryBackoffSpec retryBackoffSpec = Retry.backoff(1000L, Duration.ofMillis(500L));
    Logger log = LoggerFactory.getLog(RequesterBuilder.class);

    public Builder builder() {
        return new Builder();
    }

    @Override
    public RSocketRequester.Builder getBuilder(Object... handlers) {
        // With no handlers the varargs array is empty, so addHandlers adds nothing and the
        // responder gets no handler objects.
        return builder().addHandlers(Arrays.asList(handlers)).getBuilder();
    }

    @ToString
    public class Builder {
        private final List<Object> candidateHandlers = new ArrayList<>();
        private ConnectionInfo connectionInfo;
        private String setupRoute;
        private Object setupData;

        public Builder connectionInfo(ConnectionInfo connectionInfo) {
            this.connectionInfo = connectionInfo;
            return this;
        }

        public Builder setupRoute(String setupRoute) {
            this.setupRoute = setupRoute;
            return this;
        }

        public Builder setupData(Object setupData) {
            this.setupData = setupData;
            return this;
        }

        public Builder addHandler(Object candidateHandler) {
            this.candidateHandlers.add(candidateHandler);
            return this;
        }

        public Builder addHandlers(List<Object> candidateHandlers) {
            // A null or empty list is ignored rather than failing, and handlers added earlier stay
            // in place.
            if (candidateHandlers != null && !candidateHandlers.isEmpty())
                this.candidateHandlers.addAll(candidateHandlers);
            return this;
        }

        /**
         * The setup route and data are always passed, even null, so that a value of an earlier
         * builder never reaches this one's SETUP frame.
         */
        private RSocketRequester.Builder getBuilder() {
            return rsocketRequesterBuilder
                    .rsocketStrategies(rsocketStrategies)
                    .setupRoute(setupRoute)
                    .setupData(setupData)
                    .rsocketConnector(connector -> connector
                            .acceptor(getSocketAcceptor(candidateHandlers))
                            .reconnect(retryBackoffSpec));
        }

        public RSocketRequester build() {

            RSocketRequester.Builder builder = getBuilder();

            // connectionInfo must be set before build(); if it is null, the getTransport() call
            // throws a NullPointerException.
            RSocketRequester requester = initTransport(connectionInfo, builder);

            // Each time the current connection closes, repeat subscribes to the source again,
            // which opens a new connection through the reconnect spec. Errors are retried with the
            // same backoff, and the returned subscription is not kept, so nothing here disposes
            // it.
            requester.rsocketClient().source()
                    .flatMap(RSocket::onClose)
                    .repeat()
                    .log()
                    .retryWhen(retryBackoffSpec)
                    .doOnError(error -> log.warn("Connection closed. builder {}", error, this))
                    .doFinally(signalType -> log.info("Connection disconnected. consumer {} builder {}", signalType, this))
                    .subscribe();
            return requester;
        }

        private SocketAcceptor getSocketAcceptor(List<Object> candidateHandlers) {
            RSocketMessageHandler handler = new RSocketMessageHandler();
            handler.setHandlers(candidateHandlers);
            handler.setRSocketStrategies(rsocketStrategies);
            // Because the handler is created outside the Spring container, afterPropertiesSet is
            // called by hand so it scans the candidate handlers for message-mapping methods before
            // responder() builds the acceptor.
            handler.afterPropertiesSet();
            return handler.responder();
        }

        private RSocketRequester initTransport(ConnectionInfo connectionInfo, RSocketRequester.Builder builder) {
            // TCP needs a host and port, and WebSocket needs a full server URL; any other
            // transport value, including null, reaches the RuntimeException.
            if (connectionInfo.getTransport() == RSocketServer.Transport.TCP) {
                return builder.tcp(connectionInfo.getHost(), connectionInfo.getPort());
            } else if (connectionInfo.getTransport() == RSocketServer.Transport.WEBSOCKET) {
                return builder.websocket(URI.create(connectionInfo.getServerUrl()));
            } else {
                throw new RuntimeException("Can not support transport: " + connectionInfo.getTransport());
            }
        }
    }


}
