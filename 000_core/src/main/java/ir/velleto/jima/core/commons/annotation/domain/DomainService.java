package ir.velleto.jima.core.commons.annotation.domain;

import ir.velleto.jima.core.commons.annotation.ClassAnnotationInfo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the service, API version and domain that a DTO class belongs to.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface DomainService {
    ClassAnnotationInfo<DomainService> info = new ClassAnnotationInfo<>(DomainService.class);

    String serviceName();

    String version();

    String domainName();
}
