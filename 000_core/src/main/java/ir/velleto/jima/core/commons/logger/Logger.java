/*
 * Wraps a log4j-api logger and passes each message and its params straight through. Log4j fills
 * the "{}" placeholders in order.
 */
package ir.velleto.jima.core.commons.logger;

/**
 * Logs with "{}" placeholders, on log4j-api.
 */
public class Logger {
    private final org.apache.logging.log4j.Logger log;

    /**
     * The constructor is package-private, so instances come only from LoggerFactory.getLog.
     */
    Logger(org.apache.logging.log4j.Logger log) {
        this.log = log;
    }

    public void info(String message, Object... params) {
        log.info(message, params);
    }

    public void warn(String message, Object... params) {
        log.warn(message, params);
    }
}
