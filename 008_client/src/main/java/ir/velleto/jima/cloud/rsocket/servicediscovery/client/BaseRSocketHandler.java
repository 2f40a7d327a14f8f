/*
 * Marker for a bean that supplies extra handler objects for service-discovery connections.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.client;

import java.util.List;

public interface BaseRSocketHandler {
    List<Object> getHandlers();
}
