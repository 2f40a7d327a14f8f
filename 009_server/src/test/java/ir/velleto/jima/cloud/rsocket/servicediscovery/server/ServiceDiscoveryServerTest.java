/*
 * Starts two discovery servers listed as one cluster, sd-a and sd-b, and registers an application
 * "shop" at the first through a bare RSocket requester that sends the discovery client's setup.
 * Tests check that the second server lists the application, that a connecting peer not in the
 * cluster list is sent the applications, that the first server's HTML page lists and pages both
 * lists, and what Paging.of produces. Tests that read "shop" first poll until its registration is
 * cached, since it arrives asynchronously.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery.server;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ServiceDiscoveryPayload;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model.PageItemType;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.thymeleaf.model.Paging;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.messaging.rsocket.RSocketStrategies;
import org.springframework.messaging.rsocket.annotation.support.RSocketMessageHandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Two discovery servers in one cluster and the page of the first; the application is a
 * bare requester that sends the setup the discovery client sends.
 */
class ServiceDiscoveryServerTest {
    static int firstPort;
    static ConfigurableApplicationContext first;
    static ConfigurableApplicationContext second;
    static RSocketRequester application;

    @BeforeAll
    static void start() throws Exception {
        firstPort = freePort();
        int secondPort = freePort();
        // Both servers get the same cluster list, each finding itself in it by instance id.
        first = server("sd-a", firstPort, firstPort, secondPort);
        second = server("sd-b", secondPort, firstPort, secondPort);
        // Reuses the first server's RSocketStrategies so the payload is encoded the way the server
        // decodes it.
        application = RSocketRequester.builder()
                .rsocketStrategies(first.getBean(RSocketStrategies.class))
                .tcp("127.0.0.1", firstPort);
        // Only a port is given in ConnectionInfo; the tests later expect the host to read
        // 127.0.0.1.
        application.route("service-discovery-server.application.setup")
                .data(ServiceDiscoveryPayload.builder().instanceInfos(List.of(InstanceInfo.builder()
                        .applicationName("shop").instanceId("shop-1")
                        .connectionInfo(ConnectionInfo.builder().port(7100).build()).build())).build())
                .send()
                .block(Duration.ofSeconds(30));
    }

    @AfterAll
    static void stop() {
        // Closes in reverse start order, skipping anything that failed to start.
        if (application != null)
            application.dispose();
        if (second != null)
            second.close();
        if (first != null)
            first.close();
    }

    @Test
    void applicationRegisteredAtOneServerIsListedAtTheOther() throws Exception {
        ApplicationCacheService cache = second.getBean(ApplicationCacheService.class);
        // Polls up to 300 times at 100 ms, about 30 seconds, for the registration to replicate.
        for (int i = 0; i < 300 && cache.getInstanceInfo("shop") == null; i++)
            Thread.sleep(100);
        InstanceInfo shop = cache.getInstanceInfo("shop");
        assertEquals("shop-1", shop.getInstanceId());
        assertEquals("127.0.0.1:7100", shop.getConnectionInfo().getHost() + ":" + shop.getConnectionInfo().getPort());
    }

    /**
     * The applications a server sends to a peer that connects.
     */
    static class Peer {
        /**
         * Completed by the first register message the server sends back.
         */
        final CompletableFuture<ServiceDiscoveryPayload> applications = new CompletableFuture<>();

        @MessageMapping("service-discovery-server.application.register")
        void register(ServiceDiscoveryPayload payload) {
            applications.complete(payload);
        }
    }

    @Test
    void peerOutsideTheClusterIsStillToldTheApplications() throws Exception {
        ApplicationCacheService cache = first.getBean(ApplicationCacheService.class);
        for (int i = 0; i < 300 && cache.getInstanceInfo("shop") == null; i++)
            Thread.sleep(100);
        RSocketStrategies strategies = first.getBean(RSocketStrategies.class);
        Peer peer = new Peer();
        // The acceptor lets the server call Peer's handlers over this same connection.
        RSocketRequester requester = RSocketRequester.builder()
                .rsocketStrategies(strategies)
                .rsocketConnector(connector -> connector.acceptor(RSocketMessageHandler.responder(strategies, peer)))
                .tcp("127.0.0.1", firstPort);
        try {
            // sd-unknown is not in the cluster list, yet the server still sends it the registered
            // applications.
            requester.route("service-discovery-server.server.setup")
                    .data(ServiceDiscoveryPayload.builder().instanceInfos(List.of(InstanceInfo.builder()
                            .instanceId("sd-unknown").build())).build())
                    .send()
                    .block(Duration.ofSeconds(30));
            ServiceDiscoveryPayload applications = peer.applications.get(30, TimeUnit.SECONDS);
            assertEquals(List.of("shop-1"), applications.getInstanceInfos().stream().map(InstanceInfo::getInstanceId).toList());
        } finally {
            requester.dispose();
        }
    }

    @Test
    void pageListsApplicationsAndServersPageByPage() throws Exception {
        ApplicationCacheService cache = first.getBean(ApplicationCacheService.class);
        for (int i = 0; i < 300 && cache.getInstanceInfo("shop") == null; i++)
            Thread.sleep(100);
        // Default paging: both servers and the application appear on page 1.
        String page = get("/");
        assertTrue(page.contains("shop-1") && page.contains("tcp://127.0.0.1:7100"), page);
        assertTrue(page.contains("sd-a") && page.contains("sd-b"), page);

        // Page 2 of size 1 holds only the second server; the applications list keeps its defaults
        // and still shows shop-1.
        String second = get("/?serverPage=2&serverSize=1");
        assertTrue(second.contains("sd-b") && second.contains("shop-1"), second);
        assertFalse(second.contains("sd-a"), second);
    }

    @Test
    void pagerShowsEndsAndNeighboursWithDotsBetween() {
        // 10 pages at page 6: 1, a gap, 4 to 8 within two of 6, a gap, 10.
        assertEquals("1 . 4 5 [6] 7 8 . 10", render(Paging.of(10, 6, 1)));
        // 9 pages at page 1: 1 to 3, then a gap before 9.
        assertEquals("[1] 2 3 . 9", render(Paging.of(9, 1, 1)));
        Paging last = Paging.of(3, 3, 5);
        assertTrue(last.isPrevEnabled());
        assertFalse(last.isNextEnabled());
        // With zero pages the loop never runs, so there are no items.
        assertEquals("", render(Paging.of(0, 1, 10)));
    }

    static String render(Paging paging) {
        // Dots render as ".", the current page in brackets, others as their number.
        return paging.getItems().stream()
                .map(item -> item.getPageItemType() == PageItemType.DOTS ? "."
                        : item.isActive() ? "[" + item.getIndex() + "]" : String.valueOf(item.getIndex()))
                .collect(Collectors.joining(" "));
    }

    static String get(String path) throws Exception {
        // Spring Boot publishes here the port the web server took for server.port=0.
        String port = first.getEnvironment().getProperty("local.server.port");
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + path))
                .timeout(Duration.ofSeconds(30)).build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(200, response.statusCode());
        return response.body();
    }

    static ConfigurableApplicationContext server(String instanceId, int port, int firstPort, int secondPort) {
        String cluster = "--msob.rsocket.service-discovery.server.clusters";
        // Each server runs on its own RSocket port with the shared two-member cluster list.
        return new SpringApplicationBuilder(ServiceDiscoveryServerApplication.class).run(
                "--server.port=0",
                "--spring.rsocket.server.port=" + port,
                "--msob.rsocket.service-discovery.server.instance-id=" + instanceId,
                cluster + "[0].instance-id=sd-a",
                cluster + "[0].port=" + firstPort,
                cluster + "[1].instance-id=sd-b",
                cluster + "[1].port=" + secondPort);
    }

    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
