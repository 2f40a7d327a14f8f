/*
 * Abstract message domain base, typed by id, log type, receiver type and an unbounded MT, with no
 * members.
 */
package ir.velleto.jima.message.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomainAbstract;

import java.io.Serializable;

public abstract class BaseMessageAbstract<ID extends Comparable<ID> & Serializable, ML extends BaseMessageLog, Re extends BaseMessageReceiver, MT> extends BaseDomainAbstract<ID> {
}
