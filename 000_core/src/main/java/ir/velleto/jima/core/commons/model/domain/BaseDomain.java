/*
 * The contract of a domain object: read and write access to its ID.
 */
package ir.velleto.jima.core.commons.model.domain;

import java.io.Serializable;

public interface BaseDomain<ID extends Comparable<ID> & Serializable> {
    ID getDomainId();

    void setDomainId(ID domainId);
}
