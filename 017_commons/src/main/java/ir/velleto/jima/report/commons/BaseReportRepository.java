/*
 * Declares a repository contract that extends the generic repository for domain type D with one
 * reporting query, which turns a report request into a reactive stream of result rows.
 */
package ir.velleto.jima.report.commons;

import ir.velleto.jima.core.commons.data.BaseRepository;
import ir.velleto.jima.core.commons.exception.domainnotfound.DomainNotFoundException;
import ir.velleto.jima.core.commons.model.domain.BaseDomain;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.report.commons.dto.ReqReportDto;
import ir.velleto.jima.report.commons.dto.ResReportDto;

import java.io.Serializable;

import reactor.core.publisher.Flux;

public interface BaseReportRepository<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseDomain<ID>> extends BaseRepository<ID, USER, D> {
    /**
     * The result is a Flux, so rows are emitted as a stream. Callers must handle or propagate the
     * checked DomainNotFoundException.
     */
    Flux<ResReportDto> report(ReqReportDto req) throws DomainNotFoundException;
}
