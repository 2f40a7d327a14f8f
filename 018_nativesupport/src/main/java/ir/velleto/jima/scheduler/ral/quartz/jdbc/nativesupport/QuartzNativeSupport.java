/*
 * Empty Spring configuration that imports the QuartzRuntimeHints registrar's runtime hints, only
 * when the native profile is active.
 */
package ir.velleto.jima.scheduler.ral.quartz.jdbc.nativesupport;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportRuntimeHints;
import org.springframework.context.annotation.Profile;

/**
 * The class body stays empty because Spring acts only on these annotations.
 */
@Profile("native")
@Configuration
@ImportRuntimeHints(QuartzRuntimeHints.class)
public class QuartzNativeSupport {
}
