/*
 * Boots the GraphQL gateway. Scanning ir.velleto.jima.core.beans also registers the load-balanced
 * WebClient, JsonParser and JimaProperties.
 */
package ir.velleto.jima.cloud.graphql.gateway;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = {
        "ir.velleto.jima.cloud.graphql.gateway",
        "ir.velleto.jima.core.beans"})
public class GraphqlGatewayApplication {
    public static void main(String[] args) {
        SpringApplication.run(GraphqlGatewayApplication.class, args);
    }
}
