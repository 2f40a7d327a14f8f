package ir.velleto.jima.core.commons.model.relateddomain;

import java.io.Serializable;

/**
 * A reference from a domain to another domain.
 */
public class RelatedDomain<ID extends Comparable<ID> & Serializable> {
}
