/*
 * Lets a DTO expose its link collection; add appends each given link to the collection getLinks
 * returns.
 */
package ir.velleto.jima.href.commons;

import java.util.Collection;

/**
 * A DTO that carries links.
 */
public interface HrefModel {
    Collection<Link> getLinks();

    void setLinks(Collection<Link> links);

    default void add(Iterable<Link> links) {
        links.forEach(getLinks()::add);
    }
}
