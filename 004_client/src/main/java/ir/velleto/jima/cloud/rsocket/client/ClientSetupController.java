/*
 * Handles RSocket messages routed to "client.setup". It logs the payload, then passes the caller's
 * requester and payload to the injected setup service.
 */
package ir.velleto.jima.cloud.rsocket.client;

import ir.velleto.jima.cloud.rsocket.commons.model.ClientPayload;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Controller;

@Controller
@RequiredArgsConstructor
@Log4j2
public class ClientSetupController {


    /**
     * Spring supplies this through the constructor that Lombok generates for final fields.
     */
    private final BaseClientSetupService baseClientSetupService;

    @MessageMapping("client.setup")
    public void setup(RSocketRequester requester, @Payload ClientPayload payload) {
        log.info("Received {} request: {}", "client.setup", payload);
        // The method returns void, so no response payload is produced.
        baseClientSetupService.setup(requester, payload);
    }
}
