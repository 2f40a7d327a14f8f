/*
 * Starts two stub GraphQL servers on free ports, then a gateway whose simple discovery client maps
 * the names graphql-a and graphql-b to them. Requests reach the gateway through a WebTestClient
 * bound to its real port. Everything is started once and shared by both tests, so neither may
 * change it.
 */
package ir.velleto.jima.cloud.graphql.gateway;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.context.WebServerApplicationContext;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.test.web.reactive.server.WebTestClient;

import ir.velleto.jima.stubs.GraphqlServiceStub;

/** The gateway posts each named request to its GraphQL service and answers the results by name. */
class GraphqlGatewayTest {
    static HttpServer serviceA;
    static HttpServer serviceB;
    static ConfigurableApplicationContext gateway;
    static WebTestClient client;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port, and getAddress().getPort() reads the port
        // actually bound.
        serviceA = GraphqlServiceStub.start(0, "a");
        serviceB = GraphqlServiceStub.start(0, "b");
        // Each simple discovery instance entry registers one URI under a service name. The
        // load-balanced WebClient resolves a URI host with that name to this URI.
        gateway = new SpringApplicationBuilder(GraphqlGatewayApplication.class).run("--server.port=0",
                "--spring.cloud.discovery.client.simple.instances.graphql-a[0].uri=http://localhost:"
                        + serviceA.getAddress().getPort(),
                "--spring.cloud.discovery.client.simple.instances.graphql-b[0].uri=http://localhost:"
                        + serviceB.getAddress().getPort());
        // With server.port=0 the port is known only after startup, so it is read from the running
        // web server.
        int port = ((WebServerApplicationContext) gateway).getWebServer().getPort();
        client = WebTestClient.bindToServer().baseUrl("http://localhost:" + port)
                .responseTimeout(Duration.ofSeconds(10)).build();
    }

    @AfterAll
    static void stop() {
        // gateway stays null if its startup threw, and stop must still shut down the stubs.
        if (gateway != null) {
            gateway.close();
        }
        serviceA.stop(0);
        serviceB.stop(0);
    }

    @Test
    void answersEachServicesExecutedResultUnderItsName() {
        // graphql-a computes 1 + 2 = 3 from literals, and graphql-b computes $n = 2 plus 40 = 42
        // through operationName and variables. Strict JSON matching rejects any extra field.
        client.post().uri("/graphql")
                .bodyValue(Map.of(
                        "graphql-a", Map.of("query", "{ service add(a: 1, b: 2) }"),
                        "graphql-b", Map.of("query", "query Sum($n: Int!) { service add(a: $n, b: 40) }",
                                "operationName", "Sum", "variables", Map.of("n", 2))))
                .exchange()
                .expectStatus().isOk()
                .expectBody().json("""
                        {"graphql-a": {"data": {"service": "a", "add": 3}},
                         "graphql-b": {"data": {"service": "b", "add": 42}}}""", true);
    }

    /** The load balancer answers 503 for a name without instances; the error fails the whole map. */
    @Test
    void serviceNameThatNothingResolvesFailsTheWholeAnswer() {
        // nowhere has no discovery instance, unlike graphql-a.
        client.post().uri("/graphql")
                .bodyValue(Map.of(
                        "graphql-a", Map.of("query", "{ service }"),
                        "nowhere", Map.of("query", "{ service }")))
                .exchange()
                .expectStatus().isEqualTo(500);
    }
}
