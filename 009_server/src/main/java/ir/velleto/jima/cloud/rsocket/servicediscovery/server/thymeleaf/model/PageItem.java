/*
 * One pagination entry: either a numbered page or a dots marker, with its index and an active
 * flag.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PageItem {
    private PageItemType pageItemType;
    private int index;
    private boolean active;
}
