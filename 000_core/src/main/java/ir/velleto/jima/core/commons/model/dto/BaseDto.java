/*
 * The contract of a DTO: reads and writes the ID of its domain.
 */
package ir.velleto.jima.core.commons.model.dto;

import java.io.Serializable;

public interface BaseDto<ID extends Comparable<ID> & Serializable> {
    ID getDomainId();

    void setDomainId(ID domainId);
}
