/*
 * Serves GET r/{serial} by redirecting the client to the original URL that the link service
 * resolves for that serial. redirect resolves the optional caller with getUser and delegates to
 * redirectResponse, which asks getOriginalLink for the URL. prepareServerHttpResponse then writes
 * a 308 status and a Location header onto the exchange's own response, which is completed with no
 * body. The handler returns Mono<Void> because it writes the response itself rather than returning
 * a body for the framework to serialize.
 */
package ir.velleto.jima.linker.api.restful.service.rest;

import com.fasterxml.jackson.core.JsonProcessingException;

import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import ir.velleto.jima.core.commons.annotation.methodstats.MethodStats;
import ir.velleto.jima.core.commons.data.BaseQuery;
import ir.velleto.jima.core.commons.exception.badrequest.BadRequestException;
import ir.velleto.jima.core.commons.exception.badrequest.BadRequestResponse;
import ir.velleto.jima.core.commons.exception.domainnotfound.DomainNotFoundException;
import ir.velleto.jima.core.commons.model.scope.Scope;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.linker.api.restful.service.Constants;
import ir.velleto.jima.linker.commons.criteria.BaseLinkCriteria;
import ir.velleto.jima.linker.commons.model.BaseLink;
import ir.velleto.jima.linker.service.repository.BaseLinkRepository;
import ir.velleto.jima.linker.service.service.BaseLinkService;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.security.Principal;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ReactiveHttpOutputMessage;
import org.springframework.http.server.reactive.ServerHttpResponse;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

public interface BaseLinkerRedirectRestController<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseLink<ID>, DTO extends BaseLink<ID>, C extends BaseLinkCriteria<ID>, Q extends BaseQuery, R extends BaseLinkRepository<ID, USER, D, C, Q>,
        S extends BaseLinkService<ID, USER, D, DTO, C, Q, R>> extends ParentLinkRestController<ID, USER, D, DTO, C, Q, R, S> {
    /**
     * This field is implicitly static and shared by implementers. BaseLinkerRestController also
     * inherits a field with the same name from the original-URL interface.
     */
    Logger log = LoggerFactory.getLogger(BaseLinkerRedirectRestController.class);

    /**
     * Redirect api
     *
     * @param serial             serial
     * @param principal          principal
     * @param serverWebExchange serverWebExchange
     * @return Mono
     * @throws InvocationTargetException InvocationTargetException
     * @throws BadRequestException       BadRequestException
     * @throws NoSuchMethodException     NoSuchMethodException
     * @throws InstantiationException    InstantiationException
     * @throws IllegalAccessException    IllegalAccessException
     * @throws JsonProcessingException   JsonProcessingException
     */
    @GetMapping(Constants.LINK_REDIRECT_API_URI)
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "If domain(s) already count return true otherwise return false", response = Long.class),
            @ApiResponse(code = 400, message = "If the validation operation is incorrect throws BadRequestException otherwise nothing", response = BadRequestResponse.class)
    })
    @Scope(value = "redirect")
    @MethodStats
    default Mono<Void> redirect(@PathVariable(Constants.SERIAL_PATH_VARIABLE) String serial, ServerWebExchange serverWebExchange, Principal principal) throws BadRequestException, DomainNotFoundException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException, JsonProcessingException {
        log.debug("REST request to redirect, serial {} : ", serial);
        Optional<USER> user = getUser(serverWebExchange, principal);
        return redirectResponse(serial, serverWebExchange, user);
    }

    /**
     * This method redirect url to appropriate location
     *
     * @param serverWebExchange serverWebExchange
     * @param user              user
     * @return Mono
     * @throws BadRequestException    BadRequestException
     * @throws NoSuchMethodException  NoSuchMethodException
     * @throws InstantiationException InstantiationException
     * @throws IllegalAccessException IllegalAccessException
     */
    private Mono<Void> redirectResponse(String serial, ServerWebExchange serverWebExchange, Optional<USER> user) throws BadRequestException, DomainNotFoundException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        // The chain has three steps: the service emits the URL string, map mutates the exchange's
        // response, and flatMap commits it with setComplete. If the service Mono completes empty,
        // map and flatMap never run, so no status or Location is set here and redirect returns an
        // empty Mono.
        return getService().getOriginalLink(serial, user)
                .map(uri -> prepareServerHttpResponse(serverWebExchange, uri))
                .flatMap(ReactiveHttpOutputMessage::setComplete);
    }

    private ServerHttpResponse prepareServerHttpResponse(ServerWebExchange serverWebExchange, String uri) {
        // Writes into the response the exchange already owns and returns that same object, so that
        // setComplete in the caller commits the headers set here.
        ServerHttpResponse response = serverWebExchange.getResponse();
        // A 308 tells clients that the move is permanent and that the request method must be kept
        // on the follow-up request.
        response.setStatusCode(HttpStatus.PERMANENT_REDIRECT);
        // URI.create throws IllegalArgumentException for a string that is not a valid URI. Because
        // this runs inside map, Reactor turns that exception into an error signal on the returned
        // Mono.
        response.getHeaders().setLocation(URI.create(uri));
        return response;
    }
}
