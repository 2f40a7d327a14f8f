/*
 * Builds a controller over an in-memory repository and drives it with WebTestClient, checking the
 * redirect and the plain-return routes. Requests pass from the controller to LinkService, whose
 * default getOriginalLink asks LinkRepository for the serial. The map holds one link under serial
 * abc, so abc resolves and any other serial does not. The controller never supplies a user.
 */
package ir.velleto.jima.linker.api.restful.service.rest;

import ir.velleto.jima.core.commons.data.BaseQuery;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.linker.commons.criteria.BaseLinkCriteriaAbstract;
import ir.velleto.jima.linker.commons.model.BaseLinkAbstract;
import ir.velleto.jima.linker.service.repository.BaseLinkRepository;
import ir.velleto.jima.linker.service.service.BaseLinkService;

import java.security.Principal;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpHeaders;
import org.springframework.test.web.reactive.server.WebTestClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

/**
 * A user's link controller redirects to, and returns, the stored original address.
 */
class LinkerRestControllerTest {
    /**
     * Carries a query string, so the exact equality checks also show it returns unchanged in
     * Location and in the body.
     */
    private static final String ADDRESS = "http://localhost:8080/docs/a-long-page?x=1";

    /**
     * Exists only to fill the criteria type parameter.
     */
    static class LinkCriteria extends BaseLinkCriteriaAbstract<String> {
    }

    /**
     * The user's repository, keeping links by serial in a map.
     */
    @RequiredArgsConstructor
    static class LinkRepository implements BaseLinkRepository<String, BaseUser, BaseLinkAbstract<String>, LinkCriteria, BaseQuery> {
        /**
         * Lookups read straight from this map, so its fixed content decides every result.
         */
        private final Map<String, BaseLinkAbstract<String>> links;

        @Override
        public Mono<BaseLinkAbstract<String>> findBySerial(String serial) {
            // justOrEmpty turns the null of a missing key into an empty Mono, as the repository
            // contract asks.
            return Mono.justOrEmpty(links.get(serial));
        }
    }

    /**
     * The Lombok getter on repository implements getRepository, so the default getOriginalLink
     * works unchanged.
     */
    @Getter
    @RequiredArgsConstructor
    static class LinkService implements BaseLinkService<String, BaseUser, BaseLinkAbstract<String>, BaseLinkAbstract<String>, LinkCriteria, BaseQuery, LinkRepository> {
        private final LinkRepository repository;
    }

    /**
     * The getter on service supplies the controller's service; the routes tested below sit under
     * /link.
     */
    @Getter
    @RestController
    @RequestMapping("/link")
    @RequiredArgsConstructor
    static class LinkController implements BaseLinkerRestController<String, BaseUser, BaseLinkAbstract<String>, BaseLinkAbstract<String>, LinkCriteria, BaseQuery, LinkRepository, LinkService> {
        private final LinkService service;

        @Override
        public Optional<BaseUser> getUser(ServerWebExchange serverWebExchange, Principal principal) {
            return Optional.empty();
        }
    }

    /**
     * bindToController runs the controller without a server; the map is immutable and holds one
     * link.
     */
    private final WebTestClient client = WebTestClient.bindToController(new LinkController(new LinkService(new LinkRepository(
            Map.of("abc", BaseLinkAbstract.<String>builder().serial("abc").originalLink(ADDRESS).build()))))).build();

    @Test
    void redirectsToTheStoredAddress() {
        // /r answers 308 with the address in Location and no body.
        client.get().uri("/link/r/abc").exchange()
                .expectStatus().isPermanentRedirect()
                .expectHeader().location(ADDRESS)
                .expectBody().isEmpty();

        // Harmless mistake: an unknown serial completes empty, so the answer is a plain 200 without Location.
        client.get().uri("/link/r/nope").exchange()
                .expectStatus().isOk()
                .expectHeader().doesNotExist(HttpHeaders.LOCATION);
    }

    @Test
    void returnsTheStoredAddress() {
        // /g returns the address itself as the body, with status 200.
        client.get().uri("/link/g/abc").exchange()
                .expectStatus().isOk()
                .expectBody(String.class).isEqualTo(ADDRESS);
    }
}
