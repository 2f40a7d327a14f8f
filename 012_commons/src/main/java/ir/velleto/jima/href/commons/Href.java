/*
 * Marks classes with an annotation readable at runtime, paired with one ClassAnnotationInfo built
 * from it.
 */
package ir.velleto.jima.href.commons;

import ir.velleto.jima.core.commons.annotation.ClassAnnotationInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface Href {
    // Interface fields are implicitly public static final, so this instance is shared.
    ClassAnnotationInfo<Href> info = new ClassAnnotationInfo<>(Href.class);
}
