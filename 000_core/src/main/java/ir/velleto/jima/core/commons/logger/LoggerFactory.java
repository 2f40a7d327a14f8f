/*
 * Wraps log4j's logger for the given class in the project's Logger; the private constructor keeps
 * the class static-only.
 */
package ir.velleto.jima.core.commons.logger;

import org.apache.logging.log4j.LogManager;

public class LoggerFactory {
    private LoggerFactory() {
    }

    public static Logger getLog(Class<?> clazz) {
        return new Logger(LogManager.getLogger(clazz));
    }
}
