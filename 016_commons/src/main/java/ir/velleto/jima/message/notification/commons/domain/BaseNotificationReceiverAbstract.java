package ir.velleto.jima.message.notification.commons.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import ir.velleto.jima.message.commons.domain.BaseMessageReceiverAbstract;
import ir.velleto.jima.message.notification.commons.notification.ReceiverType;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Base notification receiver abstract.
 */
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public abstract class BaseNotificationReceiverAbstract extends BaseMessageReceiverAbstract implements BaseNotificationReceiver {

    /**
     * Defaults to USER only through the no-args constructor.
     */
    @Getter
    @Setter
    private ReceiverType receiverType = ReceiverType.USER;
}
