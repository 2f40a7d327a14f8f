package ir.velleto.jima.message.notification.commons.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.domain.BaseMessageLogAbstract;

import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * The type Base notification log abstract.
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
public abstract class BaseNotificationLogAbstract extends BaseMessageLogAbstract implements BaseNotificationLog {
}
