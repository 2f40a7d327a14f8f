package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * One page of items with the pager that leads to the others.
 */
@AllArgsConstructor
@Getter
public class Paged<T> {
    Page<T> page;
    Paging paging;
}
