/*
 * Stores the domain ID in a field. Lombok generates the getter and setter that BaseDomain
 * requires, plus a no-argument constructor and toString.
 */
package ir.velleto.jima.core.commons.model.domain;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@ToString
public abstract class BaseDomainAbstract<ID extends Comparable<ID> & Serializable> implements BaseDomain<ID> {
    private ID domainId;
}
