package ir.velleto.jima.core.api.restful.commons.rest;

import ir.velleto.jima.core.commons.security.BaseUser;

import java.io.Serializable;
import java.security.Principal;
import java.util.Optional;

import org.springframework.web.server.ServerWebExchange;

/**
 * Base of the REST controllers; the implementing controller tells who the caller is.
 */
public interface BaseRestResource<ID extends Comparable<ID> & Serializable, USER extends BaseUser> {
    Optional<USER> getUser(ServerWebExchange serverWebExchange, Principal principal);
}
