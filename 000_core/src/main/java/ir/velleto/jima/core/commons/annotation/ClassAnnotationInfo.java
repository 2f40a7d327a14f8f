package ir.velleto.jima.core.commons.annotation;

import java.lang.annotation.Annotation;

import org.springframework.core.annotation.AnnotationUtils;

/**
 * Finds one annotation type on a class, its interfaces and its superclasses.
 */
public class ClassAnnotationInfo<A extends Annotation> {
    private final Class<A> annotationType;

    public ClassAnnotationInfo(Class<A> annotationType) {
        this.annotationType = annotationType;
    }

    /**
     * Null when neither the class nor any of its supertypes carries the annotation.
     */
    public A getAnnotation(Class<?> clazz) {
        return AnnotationUtils.findAnnotation(clazz, annotationType);
    }
}
