package ir.velleto.jima.message.notification.commons.dto;

import ir.velleto.jima.message.commons.dto.BaseMessageSenderDto;
import ir.velleto.jima.message.notification.commons.domain.BaseNotificationSender;

import java.io.Serializable;

/**
 * The interface Base notification sender dto.
 *
 * @param <ID> the type parameter
 */
public interface BaseNotificationSenderDto<ID extends Comparable<ID> & Serializable>
        extends BaseNotificationSender<ID>, BaseMessageSenderDto<ID> {
}
