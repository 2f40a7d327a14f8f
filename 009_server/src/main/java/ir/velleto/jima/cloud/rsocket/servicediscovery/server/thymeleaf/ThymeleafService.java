/*
 * Returns one page of registered applications or of configured peer servers. Both public methods
 * read a collection from their cache service and pass it to getPage. getPage slices the collection
 * and wraps the slice with the total page count and a Paging built from the same numbers.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.util.RoundRobinList;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.ServerCacheService;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.properties.ServerProperty;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model.Page;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model.Paged;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model.Paging;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.RequiredArgsConstructor;

import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class ThymeleafService {
    private final ApplicationCacheService applicationCacheService;
    private final ServerCacheService serverCacheService;

    /**
     * Entries keep the iteration order of the map returned by the cache service.
     */
    public Paged<Map.Entry<String, RoundRobinList<InstanceInfo>>> getApplications(int pageNumber, int size) {
        Set<Map.Entry<String, RoundRobinList<InstanceInfo>>> applications = applicationCacheService.getApplications().entrySet();
        return getPage(applications, pageNumber, size);
    }

    public Paged<ServerProperty> getServers(int pageNumber, int size) {
        List<ServerProperty> servers = serverCacheService.getProperties().getClusters();
        return getPage(servers, pageNumber, size);
    }

    /**
     * PageNumber counts from 1, and size must be positive. A size of 0 makes the division below
     * throw, and a pageNumber below 1 gives a negative skip, which the stream rejects. The long
     * cast keeps the offset from overflowing int.
     */
    private <T> Paged<T> getPage(Collection<T> items, int pageNumber, int size) {
        // pageNumber is 1-based
        List<T> paged = items.stream()
                .skip((long) (pageNumber - 1) * size)
                .limit(size)
                .toList();
        // This is ceiling division: 7 items with size 3 gives (7 + 2) / 3 = 3 pages. An empty
        // collection gives 0, and a pageNumber past the end yields empty content.
        int totalPages = (items.size() + size - 1) / size;
        return new Paged<>(new Page<>(paged, totalPages), Paging.of(totalPages, pageNumber, size));
    }
}
