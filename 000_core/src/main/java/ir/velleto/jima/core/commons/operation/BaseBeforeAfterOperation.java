/*
 * An interface of overridable hooks; afterGet has an empty default body, so implementers replace
 * it only when they need to inspect or reject the results of a read.
 */
package ir.velleto.jima.core.commons.operation;

import ir.velleto.jima.core.commons.exception.badrequest.BadRequestException;
import ir.velleto.jima.core.commons.exception.domainnotfound.DomainNotFoundException;
import ir.velleto.jima.core.commons.model.criteria.BaseCriteria;
import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.io.Serializable;
import java.util.Collection;
import java.util.Optional;

/**
 * Hooks run around the operations of a service; each does nothing unless overridden.
 */
public interface BaseBeforeAfterOperation {

    /**
     * ids are the requested ids, outs the DTOs produced for them, and authUser may be empty.
     * Throwing either declared exception is the way a hook rejects the result.
     */
    default <ID extends Comparable<ID> & Serializable, USER extends BaseUser, DTO extends BaseDto<ID>, C extends BaseCriteria<ID>> void afterGet(Collection<ID> ids, Collection<DTO> outs, C criteria, Optional<USER> authUser) throws DomainNotFoundException, BadRequestException {
    }
}
