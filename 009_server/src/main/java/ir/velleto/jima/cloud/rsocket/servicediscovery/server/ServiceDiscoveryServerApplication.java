/*
 * Spring Boot entry point for the discovery server; its scan covers the server package and the
 * shared beans package, whose ApplicationCacheService the tests read from this context.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {
        "ir.velleto.jima.cloud.rsocket.servicediscovery.server",
        "ir.velleto.jima.cloud.rsocket.beans"})
public class ServiceDiscoveryServerApplication {
    public static void main(String[] args) {
        SpringApplication.run(ServiceDiscoveryServerApplication.class, args);
    }
}
