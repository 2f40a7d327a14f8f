/*
 * Link domain object holding a serial, short link, target link and related-domain reference;
 * Lombok generates accessors, constructors and a builder, and Jackson omits null fields.
 */
package ir.velleto.jima.linker.commons.model;

import com.fasterxml.jackson.annotation.JsonInclude;

import ir.velleto.jima.core.commons.model.domain.BaseDomainAbstract;
import ir.velleto.jima.core.commons.model.relateddomain.RelatedDomain;

import jakarta.validation.constraints.NotBlank;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Transient;

/**
 * BaseLinkAbstract class for link domain.
 *
 * @param <ID> The type of the id.
 */
@Setter
@Getter
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BaseLinkAbstract<ID extends Comparable<ID> & Serializable> extends BaseDomainAbstract<ID> implements BaseLink<ID> {
    private String serial;

    /**
     * Spring Data's Transient keeps this value out of persistence, so it is not stored.
     */
    @Transient
    private String shortLink;

    /**
     * Validation rejects null, empty or whitespace-only values.
     */
    @NotBlank
    private String originalLink;

    private RelatedDomain<ID> relatedDomain;

}
