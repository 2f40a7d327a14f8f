/*
 * Empty abstract base that implements BaseMessageLog for concrete log classes.
 */
package ir.velleto.jima.message.commons.domain;

public abstract class BaseMessageLogAbstract implements BaseMessageLog {
}
