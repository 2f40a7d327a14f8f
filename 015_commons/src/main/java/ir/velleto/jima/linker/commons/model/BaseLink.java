package ir.velleto.jima.linker.commons.model;

import ir.velleto.jima.core.commons.model.domain.BaseDomain;
import ir.velleto.jima.core.commons.model.dto.BaseDto;

import java.io.Serializable;

/**
 * BaseLink interface for link domain.
 *
 * @param <ID> The type of the id.
 */
public interface BaseLink<ID extends Comparable<ID> & Serializable> extends BaseDomain<ID>, BaseDto<ID> {

    String getSerial();

    void setSerial(String serial);

    /**
     * In BaseLinkAbstract this is backed by a Spring Data transient field, so a short link set
     * through here is not stored.
     */
    String getShortLink();

    void setShortLink(String shortLink);

    String getOriginalLink();

    void setOriginalLink(String originalLink);

}
