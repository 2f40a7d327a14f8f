/*
 * Bundles a message id, a delivery flag and typed receiver groups into one JSON-serializable
 * holder.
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
 * The type Internal metadata.
 */
@Getter
@Setter
@JsonInclude(Include.NON_NULL)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class InternalMetadata {
    private String messageId;
    /**
     * Primitive, so it is never null and always appears in JSON, as false unless set.
     */
    private boolean guaranteedDelivery = false;
    /**
     * Each Receiver entry groups several receiver strings under one type.
     */
    private Collection<Receiver> receivers = new ArrayList<>();

}
