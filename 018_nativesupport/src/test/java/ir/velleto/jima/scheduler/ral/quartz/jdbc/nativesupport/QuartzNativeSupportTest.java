/*
 * Runs Spring's ahead-of-time processing on a context that registers only QuartzNativeSupport,
 * once with the native profile and once with none, and compares the runtime hints collected. hints
 * builds a fresh in-memory generation context on each call, so the two results share no hints.
 * jdbcClasses yields one predicate per checked class.
 */
package ir.velleto.jima.scheduler.ral.quartz.jdbc.nativesupport;

import java.util.function.Predicate;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.quartz.impl.jdbcjobstore.JobStoreTX;
import org.quartz.impl.jdbcjobstore.PostgreSQLDelegate;
import org.quartz.impl.jdbcjobstore.StdJDBCDelegate;
import org.springframework.aot.generate.ClassNameGenerator;
import org.springframework.aot.generate.DefaultGenerationContext;
import org.springframework.aot.generate.InMemoryGeneratedFiles;
import org.springframework.aot.hint.MemberCategory;
import org.springframework.aot.hint.RuntimeHints;
import org.springframework.aot.hint.predicate.RuntimeHintsPredicates;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.aot.ApplicationContextAotGenerator;
import org.springframework.javapoet.ClassName;
import org.springframework.scheduling.quartz.LocalDataSourceJobStore;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Spring's AOT processing of a context holding QuartzNativeSupport yields the Quartz hints
 * only under the native profile.
 */
class QuartzNativeSupportTest {

    static RuntimeHints hints(String... profiles) {
        // Generated files stay in memory; the class name generator needs only a base name for the
        // classes it generates.
        DefaultGenerationContext generationContext = new DefaultGenerationContext(
                new ClassNameGenerator(ClassName.get(QuartzNativeSupportTest.class)), new InMemoryGeneratedFiles());
        // Closing the context is fine, because the hints are kept in the generation context, which
        // outlives it.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext()) {
            // Profiles are set before registration and processing, because the test expects them
            // to decide whether the hints appear.
            context.getEnvironment().setActiveProfiles(profiles);
            context.register(QuartzNativeSupport.class);
            new ApplicationContextAotGenerator().processAheadOfTime(context, generationContext);
        }
        return generationContext.getRuntimeHints();
    }

    /**
     * A method rather than a field because a Stream can be consumed only once, and each assertion
     * below needs a fresh one.
     */
    static Stream<Predicate<RuntimeHints>> jdbcClasses() {
        return Stream.of(LocalDataSourceJobStore.class, JobStoreTX.class, StdJDBCDelegate.class, PostgreSQLDelegate.class)
                .map(type -> RuntimeHintsPredicates.reflection().onType(type)
                        .withMemberCategory(MemberCategory.INVOKE_PUBLIC_CONSTRUCTORS));
    }

    @Test
    void nativeProfileAloneBringsTheJobStoreAndDelegateHints() {
        RuntimeHints nativeHints = hints("native");
        RuntimeHints plainHints = hints();

        assertThat(jdbcClasses()).allMatch(predicate -> predicate.test(nativeHints));
        // noneMatch: without the profile, not even one of the four classes may carry the hint.
        assertThat(jdbcClasses()).noneMatch(predicate -> predicate.test(plainHints));
    }
}
