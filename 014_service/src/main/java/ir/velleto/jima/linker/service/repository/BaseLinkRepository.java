package ir.velleto.jima.linker.service.repository;

import ir.velleto.jima.core.commons.data.BaseQuery;
import ir.velleto.jima.core.commons.data.BaseRepository;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.linker.commons.criteria.BaseLinkCriteria;
import ir.velleto.jima.linker.commons.model.BaseLink;

import java.io.Serializable;

import reactor.core.publisher.Mono;

/**
 * The user's store of links.
 */
public interface BaseLinkRepository<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseLink<ID>, C extends BaseLinkCriteria<ID>, Q extends BaseQuery> extends BaseRepository<ID, USER, D> {
    /**
     * Empty when no link has the serial.
     */
    Mono<D> findBySerial(String serial);
}
