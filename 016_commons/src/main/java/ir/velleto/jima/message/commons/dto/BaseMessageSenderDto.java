/*
 * Sender DTO type: a BaseMessageSender that is also a BaseDto with the same ID type.
 */
package ir.velleto.jima.message.commons.dto;

import ir.velleto.jima.core.commons.model.dto.BaseDto;
import ir.velleto.jima.message.commons.domain.BaseMessageSender;

import java.io.Serializable;

public interface BaseMessageSenderDto<ID extends Comparable<ID> & Serializable> extends BaseMessageSender<ID>, BaseDto<ID> {
}
