/*
 * Notification template domain type tied to a receiver type; it declares no members.
 */
package ir.velleto.jima.message.notification.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomain;

import java.io.Serializable;

public interface BaseNotificationTemplate<ID extends Comparable<ID> & Serializable, Re extends BaseNotificationReceiver> extends BaseDomain<ID> {
}
