/*
 * Builds the items of a page bar for a given page count, current page and size.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The pager: the first and last pages and those next to the current one, with dots where pages
 * are skipped.
 */
@AllArgsConstructor
@Getter
public class Paging {
    private static final int PAGINATION_STEP = 2;

    private boolean nextEnabled;
    private boolean prevEnabled;
    private int pageSize;
    private int pageNumber;
    private List<PageItem> items;

    public static Paging of(int totalPages, int pageNumber, int size) {
        // Next is enabled below the last page and previous above page 1.
        Paging paging = new Paging(pageNumber < totalPages, pageNumber > 1, size, pageNumber, new ArrayList<>());
        int shown = 0;
        for (int index = 1; index <= totalPages; index++) {
            // Page 1, the last page and pages within PAGINATION_STEP of the current one are shown.
            if (index == 1 || index == totalPages || Math.abs(index - pageNumber) <= PAGINATION_STEP) {
                // shown holds the last page added; a gap wider than one page gets a single DOTS
                // item, e.g. 10 pages at page 6 give 1 . 4 5 6 7 8 . 10.
                if (index - shown > 1)
                    paging.items.add(PageItem.builder().pageItemType(PageItemType.DOTS).build());
                paging.items.add(PageItem.builder().pageItemType(PageItemType.PAGE).index(index).active(index == pageNumber).build());
                shown = index;
            }
        }
        return paging;
    }
}
