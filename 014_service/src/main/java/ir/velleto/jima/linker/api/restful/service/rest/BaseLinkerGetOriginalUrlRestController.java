/*
 * Serves GET g/{serial}, answering with the original URL that the link service resolves for that
 * serial. getOriginalUrl resolves the optional caller from the exchange and principal with
 * getUser. It passes the serial and that caller to the service's getOriginalLink, then hands the
 * resulting Mono to getOriginalUrlResponse to build the response. That last step is a separate
 * default method, which an implementer can override to change how the response is wrapped without
 * repeating the lookup. Checked exceptions declared on the handler are not caught here and
 * propagate to the framework.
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
import java.security.Principal;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.server.ServerWebExchange;

import reactor.core.publisher.Mono;

public interface BaseLinkerGetOriginalUrlRestController<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseLink<ID>, DTO extends BaseLink<ID>, C extends BaseLinkCriteria<ID>, Q extends BaseQuery, R extends BaseLinkRepository<ID, USER, D, C, Q>,
        S extends BaseLinkService<ID, USER, D, DTO, C, Q, R>> extends ParentLinkRestController<ID, USER, D, DTO, C, Q, R, S> {
    /**
     * Interface fields are implicitly public static final, so this one logger is shared by every
     * implementer of the interface.
     */
    Logger log = LoggerFactory.getLogger(BaseLinkerGetOriginalUrlRestController.class);

    /**
     * Base get api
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
    @GetMapping(Constants.LINK_GET_ORIGINAL_URL_API_URI)
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "If domain(s) already count return true otherwise return false", response = Long.class),
            @ApiResponse(code = 400, message = "If the validation operation is incorrect throws BadRequestException otherwise nothing", response = BadRequestResponse.class)
    })
    @Scope(value = "get-one")
    @MethodStats
    default ResponseEntity<Mono<String>> getOriginalUrl(@PathVariable(Constants.SERIAL_PATH_VARIABLE) String serial, ServerWebExchange serverWebExchange, Principal principal) throws BadRequestException, DomainNotFoundException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException, JsonProcessingException {
        log.debug("REST request to getOriginalUrl, serial {} : ", serial);
        // The user is resolved once, and the same Optional goes to both the service lookup and the
        // response hook, so both see the same caller even when it is empty.
        Optional<USER> user = getUser(serverWebExchange, principal);
        return getOriginalUrlResponse(getService().getOriginalLink(serial, user), user);
    }


    /**
     * Return ok response with a mono type
     *
     * @param result mono data
     * @param user   user info
     * @return new object
     */
    default ResponseEntity<Mono<String>> getOriginalUrlResponse(Mono<String> result, Optional<USER> user) {
        // The status is fixed at 200 when the entity is built, before the Mono emits anything.
        // This default ignores the user argument, leaving it for overrides.
        return ResponseEntity.ok(result);
    }
}
