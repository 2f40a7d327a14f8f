/*
 * Boots the RSocket gateway server. The scan also covers the service-discovery client and shared
 * RSocket bean packages, which supply ApplicationCacheService, RequesterBuilder and
 * ServiceDiscoveryClientProperties for GatewayClient.
 */
package ir.velleto.jima.cloud.rsocket.gateway.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {
        "ir.velleto.jima.cloud.rsocket.gateway.server",
        "ir.velleto.jima.cloud.rsocket.servicediscovery.client",
        "ir.velleto.jima.cloud.rsocket.beans"})
public class GatewayServerApplication {
    public static void main(String[] args) {
        SpringApplication.run(GatewayServerApplication.class, args);
    }
}
