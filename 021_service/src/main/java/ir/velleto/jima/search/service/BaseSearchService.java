package ir.velleto.jima.search.service;

import ir.velleto.jima.core.commons.annotation.methodstats.MethodStats;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.util.Optional;

import reactor.core.publisher.Mono;

/**
 * Each method takes the DTO with its runtime class, so one implementation can handle any DTO type.
 * BaseSearchReceiver subscribes to every returned Mono without reading its value.
 */
public interface BaseSearchService<USER extends BaseUser> {

    /**
     * @param dto      {@link Object}
     * @param dtoClass Object Class
     * @param user     the current user
     * @return Mono Object {@link Object}
     */
    @MethodStats
    Mono<Object> save(Object dto, Class<?> dtoClass, Optional<USER> user);

    /**
     * @param dto      {@link Object}
     * @param dtoClass Object Class
     * @param user     the current user
     * @return Mono Object {@link Object}
     */
    @MethodStats
    Mono<Object> update(Object dto, Class<?> dtoClass, Optional<USER> user);

    /**
     * @param dto      {@link Object}
     * @param dtoClass Object Class
     * @param user     the current user
     * @return Mono {@link Boolean} operation status
     */
    @MethodStats
    Mono<Boolean> delete(Object dto, Class<?> dtoClass, Optional<USER> user);
}
