package ir.velleto.jima.core.api.rsocket.commons;

import org.springframework.messaging.rsocket.RSocketRequester;

public interface BaseRSocketRequesterBuilder {
    /**
     * A requester builder whose connections answer the other side's requests with the handlers.
     */
    RSocketRequester.Builder getBuilder(Object... handlers);
}
