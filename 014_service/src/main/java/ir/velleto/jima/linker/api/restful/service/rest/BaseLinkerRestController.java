package ir.velleto.jima.linker.api.restful.service.rest;

import ir.velleto.jima.core.commons.data.BaseQuery;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.linker.commons.criteria.BaseLinkCriteria;
import ir.velleto.jima.linker.commons.model.BaseLink;
import ir.velleto.jima.linker.service.repository.BaseLinkRepository;
import ir.velleto.jima.linker.service.service.BaseLinkService;

import java.io.Serializable;

/**
 * Combines the redirect and original-URL interfaces into one controller contract, so an
 * implementer that supplies getService gets both the r/{serial} and g/{serial} endpoints. Both
 * parents declare a field named log, so code in an implementer must say which interface's log it
 * uses.
 */
public interface BaseLinkerRestController<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseLink<ID>, DTO extends BaseLink<ID>, C extends BaseLinkCriteria<ID>, Q extends BaseQuery, R extends BaseLinkRepository<ID, USER, D, C, Q>,
        S extends BaseLinkService<ID, USER, D, DTO, C, Q, R>> extends BaseLinkerRedirectRestController<ID, USER, D, DTO, C, Q, R, S>, BaseLinkerGetOriginalUrlRestController<ID, USER, D, DTO, C, Q, R, S> {
}
