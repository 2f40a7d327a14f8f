package ir.velleto.jima.core.api.rsocket.commons;

import org.springframework.messaging.rsocket.RSocketRequester;

public interface BaseRSocketRequesterLoadBalancer {
    /**
     * A requester to one of the application's instances, chosen in turn.
     */
    RSocketRequester getRequester(String applicationName, Object... candidateHandlers);
}
