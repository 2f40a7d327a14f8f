/*
 * Domain type for a message sender, identified by ID through BaseDomain, with no members.
 */
package ir.velleto.jima.message.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomain;

import java.io.Serializable;

public interface BaseMessageSender<ID extends Comparable<ID> & Serializable> extends BaseDomain<ID> {
}
