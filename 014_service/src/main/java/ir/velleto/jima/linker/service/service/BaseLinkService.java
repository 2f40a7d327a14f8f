/*
 * Resolves a serial to its stored original link through the repository that each implementing
 * class supplies via getRepository.
 */
package ir.velleto.jima.linker.service.service;

import ir.velleto.jima.core.commons.data.BaseQuery;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.linker.commons.criteria.BaseLinkCriteria;
import ir.velleto.jima.linker.commons.model.BaseLink;
import ir.velleto.jima.linker.service.repository.BaseLinkRepository;

import java.io.Serializable;
import java.util.Optional;

import reactor.core.publisher.Mono;

public interface BaseLinkService<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseLink<ID>, DTO extends BaseLink<ID>, C extends BaseLinkCriteria<ID>, Q extends BaseQuery, R extends BaseLinkRepository<ID, USER, D, C, Q>> {
    /**
     * The only method implementers must provide; getOriginalLink reads through it.
     */
    R getRepository();

    /**
     * The original link stored under the serial; empty when none is.
     */
    default Mono<String> getOriginalLink(String serial, Optional<USER> user) {
        // map runs only on a found link, so an unknown serial yields an empty Mono rather than an
        // error.
        return getRepository().findBySerial(serial).map(BaseLink::getOriginalLink);
    }
}
