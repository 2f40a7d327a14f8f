/*
 * Registers one reflection hint per listed class that allows calls to its public constructors and
 * public methods. The list covers Spring's LocalDataSourceJobStore, two JDBC job stores, five
 * driver delegates, the simple thread pool and three instance id generators.
 */
package ir.velleto.jima.scheduler.ral.quartz.jdbc.nativesupport;

import java.util.stream.Stream;

import org.quartz.impl.jdbcjobstore.HSQLDBDelegate;
import org.quartz.impl.jdbcjobstore.JobStoreCMT;
import org.quartz.impl.jdbcjobstore.JobStoreTX;
import org.quartz.impl.jdbcjobstore.MSSQLDelegate;
import org.quartz.impl.jdbcjobstore.PostgreSQLDelegate;
import org.quartz.impl.jdbcjobstore.StdJDBCDelegate;
import org.quartz.impl.jdbcjobstore.oracle.OracleDelegate;
import org.quartz.simpl.HostnameInstanceIdGenerator;
import org.quartz.simpl.SimpleInstanceIdGenerator;
import org.quartz.simpl.SimpleThreadPool;
import org.quartz.simpl.SystemPropertyInstanceIdGenerator;
import org.springframework.aot.hint.MemberCategory;
import org.springframework.aot.hint.RuntimeHints;
import org.springframework.aot.hint.RuntimeHintsRegistrar;
import org.springframework.scheduling.quartz.LocalDataSourceJobStore;

/**
 * Quartz creates its job store, driver delegate, thread pool and instance id generator from the
 * class names in its properties, so a native image must keep their constructors and setters.
 */
public class QuartzRuntimeHints implements RuntimeHintsRegistrar {

    @Override
    public void registerHints(RuntimeHints hints, ClassLoader classLoader) {
        // Public methods include the setters Quartz calls for its properties; a class chosen in
        // properties but left off this list gets no hint here.
        Stream.of(
                        LocalDataSourceJobStore.class, JobStoreTX.class, JobStoreCMT.class,
                        StdJDBCDelegate.class, PostgreSQLDelegate.class, MSSQLDelegate.class, HSQLDBDelegate.class, OracleDelegate.class,
                        SimpleThreadPool.class,
                        SimpleInstanceIdGenerator.class, HostnameInstanceIdGenerator.class, SystemPropertyInstanceIdGenerator.class)
                .forEach(type -> hints.reflection().registerType(type,
                        MemberCategory.INVOKE_PUBLIC_CONSTRUCTORS, MemberCategory.INVOKE_PUBLIC_METHODS));
    }
}
