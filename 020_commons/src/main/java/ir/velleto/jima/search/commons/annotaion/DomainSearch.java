package ir.velleto.jima.search.commons.annotaion;

import ir.velleto.jima.core.commons.annotation.ClassAnnotationInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a DTO class whose changes are sent to the search service, as the DTO itself or mapped to
 * model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DomainSearch {
    ClassAnnotationInfo<DomainSearch> info = new ClassAnnotationInfo<>(DomainSearch.class);

    Class<?> model() default CurrentClass.class;
}
