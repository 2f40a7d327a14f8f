package ir.velleto.jima.message.commons.domain;

/**
 * A file sent with a message.
 */
public class Attachment {
}
