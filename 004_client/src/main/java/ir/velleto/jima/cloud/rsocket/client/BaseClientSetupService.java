/*
 * Contract for handling client setup: receives the requester for the connection and the payload
 * the client sent.
 */
package ir.velleto.jima.cloud.rsocket.client;

import ir.velleto.jima.cloud.rsocket.commons.model.ClientPayload;

import org.springframework.messaging.rsocket.RSocketRequester;

public interface BaseClientSetupService {

    void setup(RSocketRequester requester, ClientPayload payload);
}
