package ir.velleto.jima.core.commons.model.dto;

import java.io.Serializable;

import lombok.NoArgsConstructor;

/**
 * Base of the models that travel between the parties.
 */
@NoArgsConstructor
public abstract class ModelType implements Serializable, Cloneable {

    /**
     * A shallow copy: the copy shares every referenced object with this one.
     */
    public ModelType copy() {
        try {
            return (ModelType) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
