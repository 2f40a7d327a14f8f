/*
 * Notification domain type whose template parameter must share its ID and receiver types; it
 * declares no members.
 */
package ir.velleto.jima.message.notification.commons.domain;

import ir.velleto.jima.core.commons.model.domain.BaseDomain;

import java.io.Serializable;

public interface BaseNotification<ID extends Comparable<ID> & Serializable, ML extends BaseNotificationLog, Re extends BaseNotificationReceiver, MT extends BaseNotificationTemplate<ID, Re>> extends BaseDomain<ID> {
}
