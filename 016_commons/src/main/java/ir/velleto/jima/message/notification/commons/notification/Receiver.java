/*
 * Holds receiver strings that all share one ReceiverType, so each group carries a single type.
 */
package ir.velleto.jima.message.notification.commons.notification;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.util.ArrayList;
import java.util.Collection;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The type Receiver.
 */
@Getter
@Setter
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class Receiver {
    /**
     * Empty through the no-args constructor; the all-args constructor can set it to null.
     */
    private Collection<String> receivers = new ArrayList<>();
    /**
     * Unlike the USER default in BaseNotificationReceiverAbstract, this starts null and stays out
     * of JSON until set.
     */
    private ReceiverType receiverType;
}
