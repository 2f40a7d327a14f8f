/*
 * Fans one incoming request out to several services and merges their replies into a single map.
 * Each entry is posted to its own host's /graphql endpoint, and each reply is stored under the
 * entry's key.
 */
package ir.velleto.jima.cloud.graphql.gateway.restful;

import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.experimental.FieldDefaults;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;
import reactor.util.function.Tuple2;
import reactor.util.function.Tuples;

@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@RestController
@RequestMapping("/graphql")
@AllArgsConstructor
public class GraphqlResource {
    WebClient webClient;

    // Each payload key names the target service host; its value is forwarded as that service's GraphQL request body.
    @PostMapping
    public Mono<Map<String, Object>> graphql(@RequestBody Map<String, Object> payload) {
        // flatMap runs all calls at once, so replies arrive in any order. An empty payload yields
        // an empty map, and any failed call fails the whole response.
        return Flux.fromIterable(payload.entrySet())
                .flatMap(entry -> callMicroserviceApi(entry).map(result -> Tuples.of(entry.getKey(), result)))
                .collectMap(Tuple2::getT1, Tuple2::getT2);
    }

    private Mono<Object> callMicroserviceApi(Map.Entry<String, Object> entry) {
        // Only the host and path are set here; any scheme or port comes from the WebClient's own
        // configuration.
        return webClient.post().uri(builder -> builder.host(entry.getKey()).path("/graphql").build())
                .bodyValue(entry.getValue())
                .retrieve()
                .bodyToMono(Object.class);
    }
}
