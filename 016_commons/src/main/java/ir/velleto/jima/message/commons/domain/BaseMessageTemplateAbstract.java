/*
 * Abstract template domain base, typed by id and receiver, that adds nothing to
 * BaseDomainAbstract.
 */
package ir.velleto.jima.message.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomainAbstract;

import java.io.Serializable;

public abstract class BaseMessageTemplateAbstract<ID extends Comparable<ID> & Serializable, Re extends BaseMessageReceiver> extends BaseDomainAbstract<ID> {
}
