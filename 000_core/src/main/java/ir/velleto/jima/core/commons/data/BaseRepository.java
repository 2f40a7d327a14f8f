/*
 * A marker for repositories of domain type D keyed by ID, with user type USER; it declares no
 * methods.
 */
package ir.velleto.jima.core.commons.data;

import ir.velleto.jima.core.commons.model.domain.BaseDomain;
import ir.velleto.jima.core.commons.security.BaseUser;

import java.io.Serializable;

public interface BaseRepository<ID extends Comparable<ID> & Serializable, USER extends BaseUser, D extends BaseDomain<ID>> {
}
