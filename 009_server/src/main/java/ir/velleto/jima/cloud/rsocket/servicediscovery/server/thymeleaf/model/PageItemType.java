/*
 * Kinds of PageItem: DOTS or a numbered PAGE.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model;

public enum PageItemType {
    DOTS, PAGE
}
