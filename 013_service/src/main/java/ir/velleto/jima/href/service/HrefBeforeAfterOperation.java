/*
 * Adds hypermedia links to each DTO returned by a get operation. afterGet reads the Href and
 * DomainService annotations from the first DTO's class. It then gives every DTO that implements
 * HrefModel three links: self, page and collection. Each link URL is built by getUrl from the
 * configured base URL and the DomainService attributes.
 */
package ir.velleto.jima.href.service;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.annotation.domain.DomainService;
import ir.velleto.jima.core.commons.exception.badrequest.BadRequestException;
import ir.velleto.jima.core.commons.exception.domainnotfound.DomainNotFoundException;
import ir.velleto.jima.core.commons.model.criteria.BaseCriteria;
import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.core.commons.operation.BaseBeforeAfterOperation;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.href.commons.Href;
import ir.velleto.jima.href.commons.HrefModel;
import ir.velleto.jima.href.commons.Link;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

/**
 * The type Href before after operation.
 */
@Service
@RequiredArgsConstructor
public class HrefBeforeAfterOperation implements BaseBeforeAfterOperation {
    /**
     * Supplies the base URL that starts every generated link.
     */
    private final JimaProperties jimaProperties;


    @Override
    public <ID extends Comparable<ID> & Serializable, USER extends BaseUser, DTO extends BaseDto<ID>, C extends BaseCriteria<ID>> void afterGet(Collection<ID> ids, Collection<DTO> outs, C criteria, Optional<USER> authUser) throws DomainNotFoundException, BadRequestException {
        // An empty result returns here, before findFirst could leave dtoClass unset.
        if (outs.isEmpty())
            return;
        AtomicReference<Class<DTO>> dtoClass = new AtomicReference<>();
        // Only the first element's runtime class is inspected, and its annotations govern links
        // for every DTO in outs. The AtomicReference lets the lambda hand the class out.
        outs.stream().findFirst().ifPresent(firstDto -> dtoClass.set((Class<DTO>) firstDto.getClass()));

        Href href = Href.info.getAnnotation(dtoClass.get());
        DomainService domainService = DomainService.info.getAnnotation(dtoClass.get());

        // If either annotation is absent, no DTO gets any links.
        if (href == null || domainService == null)
            return;

        for (DTO dto : outs) {
            // DTOs that do not implement HrefModel are skipped without error.
            if (dto instanceof HrefModel hrefModel) {
                hrefModel.add(prepareLinks(domainService, dto));
            }
        }
    }

    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>> Iterable<Link> prepareLinks(DomainService domainService, DTO dto) {
        return List.of(
                prepareSelfLink(domainService, dto),
                preparePageLink(domainService),
                prepareCollectionLink(domainService)
        );
    }

    private <ID extends Comparable<ID> & Serializable, DTO extends BaseDto<ID>> Link prepareSelfLink(DomainService domainService, DTO dto) {
        // A domain id of 42 gives the suffix "/42", so the SELF link targets that single record.
        return Link.of(getUrl(domainService, "/" + dto.getDomainId().toString()), "SELF");
    }

    private Link preparePageLink(DomainService domainService) {
        return Link.of(getUrl(domainService, ""), "PAGE");
    }

    private Link prepareCollectionLink(DomainService domainService) {
        return Link.of(getUrl(domainService, "/get-many"), "COLLECTION");
    }

    // Builds {baseUrl}/{serviceName}/api/{version}/{domainName}{suffix}
    private String getUrl(DomainService domainService, String suffix) {
        // With base "B", service "s", version "v1", domain "user" and suffix "/get-many", this
        // yields "B/s/api/v1/user/get-many".
        return String.format(
                "%s/%s/%s/%s/%s%s"
                , jimaProperties.getHref().getBaseUrl()
                , domainService.serviceName()
                , "api"
                , domainService.version()
                , domainService.domainName()
                , suffix
        );
    }
}
