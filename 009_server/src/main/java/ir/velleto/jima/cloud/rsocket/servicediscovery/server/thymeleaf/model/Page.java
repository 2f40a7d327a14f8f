/*
 * Holds the items of one page together with the total page count.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class Page<T> {
    List<T> content;
    int totalPages;
}
