package ir.velleto.jima.auditlog.commons.model;

import ir.velleto.jima.core.commons.model.domain.BaseDomainAbstract;

import java.io.Serializable;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Base of the user's audit-log records.
 */
@NoArgsConstructor
@ToString(callSuper = true)
public abstract class AuditLogAbstract<ID extends Comparable<ID> & Serializable> extends BaseDomainAbstract<ID> {
}
