package ir.velleto.jima.message.notification.commons.domain;

import ir.velleto.jima.message.commons.domain.BaseMessageLog;

/**
 * The interface Base notification log.
 */
public interface BaseNotificationLog extends BaseMessageLog {
}
