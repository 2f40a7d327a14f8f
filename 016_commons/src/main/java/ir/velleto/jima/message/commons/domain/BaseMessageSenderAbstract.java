/*
 * Abstract sender base that joins BaseDomainAbstract with the BaseMessageSender type and adds no
 * members.
 */
package ir.velleto.jima.message.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomainAbstract;

import java.io.Serializable;

public abstract class BaseMessageSenderAbstract<ID extends Comparable<ID> & Serializable> extends BaseDomainAbstract<ID> implements BaseMessageSender<ID> {
}
