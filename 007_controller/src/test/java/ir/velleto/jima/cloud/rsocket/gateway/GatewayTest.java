/*
 * Starts a discovery server, two gateway servers, one application and per-test clients as separate
 * Spring contexts in one JVM, then checks that calls travel between clients and the application
 * through the gateways. start() waits until every cache shows the expected instance counts, so no
 * test begins with a partly known cluster. Every context goes through start(String...), which
 * records it in contexts so stop() can close them last-first. connect() starts a client context,
 * opens an RSocket connection to a chosen gateway with a setup payload, and waits until the
 * client's ClientSetup has received its payload. nextIsGatewayA() steers the application's round
 * robin, so the gateway each call goes through is fixed.
 */
package ir.velleto.jima.cloud.rsocket.gateway;

import io.rsocket.exceptions.ApplicationErrorException;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.beans.RequesterBuilder;
import ir.velleto.jima.cloud.rsocket.client.BaseClientSetupService;
import ir.velleto.jima.cloud.rsocket.client.ClientSetupController;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.ClientPayload;
import ir.velleto.jima.cloud.rsocket.commons.model.ConnectionInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.commons.model.RequestPayload;
import ir.velleto.jima.cloud.rsocket.commons.util.RoundRobinList;
import ir.velleto.jima.cloud.rsocket.gateway.client.RequestClient;
import ir.velleto.jima.cloud.rsocket.gateway.server.ClientCacheService;
import ir.velleto.jima.cloud.rsocket.gateway.server.GatewayServerApplication;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.properties.ServiceDiscoveryClientProperties;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.ServiceDiscoveryServerApplication;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A discovery server, two gateway instances, an application and clients, each its own context.
 */
class GatewayTest {
    static final String GATEWAY = "gateway-server";
    static final Duration TIMEOUT = Duration.ofSeconds(30);
    /**
     * Contexts in start order; stop() walks it backwards so clients and the application close
     * before the gateways and the discovery server they talk to.
     */
    static final List<ConfigurableApplicationContext> contexts = new ArrayList<>();
    /**
     * Requesters opened by connect(), in order; a test reads its own requester as the last
     * element.
     */
    static final List<RSocketRequester> requesters = new ArrayList<>();
    static ConfigurableApplicationContext gatewayA;
    static ConfigurableApplicationContext gatewayB;
    static ConfigurableApplicationContext application;

    @BeforeAll
    static void start() {
        int discoveryPort = freePort();
        // A config name with no matching files keeps classpath properties out, so only these
        // arguments configure the discovery server.
        start(ServiceDiscoveryServerApplication.class, "--spring.config.name=none",
                "--spring.main.web-application-type=none", "--spring.application.name=service-discovery-server",
                "--spring.rsocket.server.port=" + discoveryPort,
                "--msob.rsocket.service-discovery.server.instance-id=discovery-1");
        // Gateways and the application register with the discovery server through this first
        // server entry; its host is left at the client's default.
        String server = "--msob.rsocket.service-discovery.client.servers[0].port=" + discoveryPort;
        // Gateways keep their own packaged configuration; only the port is set, and connect()
        // later reads it back from the environment.
        gatewayA = start(GatewayServerApplication.class, server, "--spring.rsocket.server.port=" + freePort());
        gatewayB = start(GatewayServerApplication.class, server, "--spring.rsocket.server.port=" + freePort());
        application = start(Application.class, server, "--spring.config.name=none",
                "--spring.main.web-application-type=none", "--spring.application.name=application",
                "--spring.rsocket.server.port=" + freePort());
        // Each gateway counts both gateways, itself included, under one name, so 2; each gateway
        // and the application must also see each other before tests run.
        await(() -> instances(gatewayA, GATEWAY) == 2 && instances(gatewayB, GATEWAY) == 2
                && instances(gatewayA, "application") == 1 && instances(gatewayB, "application") == 1
                && instances(application, GATEWAY) == 2);
    }

    @AfterAll
    static void stop() {
        // Requesters are disposed first so their connections close before the contexts behind
        // them.
        requesters.forEach(RSocketRequester::dispose);
        for (int i = contexts.size() - 1; i >= 0; i--)
            contexts.get(i).close();
    }

    @Test
    void clientSetupGetsGatewayIdAndBothGatewaysCacheTheClient() {
        ConfigurableApplicationContext client = connect(gatewayA, "client-6");
        // Gateway B learns of the client asynchronously, so the test polls before reading B's
        // cache.
        await(() -> clientInfo(gatewayB, "client-6") != null);
        String gatewayAId = instanceId(gatewayA);
        ClientPayload setup = client.getBean(ClientSetup.class).payload;
        assertEquals("client-6", setup.getClientId());
        // The setup payload returned to the client carries the id of the gateway it connected to,
        // and B's entry names A as that gateway.
        assertEquals(gatewayAId, setup.getGatewayId());
        assertEquals(gatewayAId, clientInfo(gatewayA, "client-6").getGatewayId());
        assertNotNull(clientInfo(gatewayA, "client-6").getRequester());
        assertEquals(gatewayAId, clientInfo(gatewayB, "client-6").getGatewayId());
    }

    @Test
    void clientAndApplicationReachEachOtherThroughOneGateway() {
        connect(gatewayA, "client-7");
        RSocketRequester requester = requesters.get(requesters.size() - 1);
        // The gateway forwards to the instance of applicationName and its route: "square" with 7
        // gives 7 * 7 = 49.
        Integer answer = requester.route("gateway-server.client.request-response")
                .data(RequestPayload.builder().applicationName("application").route("square").data(7).build())
                .retrieveMono(Integer.class)
                .block(TIMEOUT);
        assertEquals(49, answer);
        // a String answer is sent as its raw bytes and must come back whole, both ways
        assertEquals("hello client-7", requester.route("gateway-server.client.request-response")
                .data(RequestPayload.builder().applicationName("application").route("greet").data("client-7").build())
                .retrieveMono(String.class)
                .block(TIMEOUT));
        // The application's RequestClient picks a gateway by round robin, so it is turned to A
        // before the call.
        nextIsGatewayA();
        // Arguments are gateway name, route, client id and data; the client's Handler.greet turns
        // "app from client-7" into "hello app from client-7".
        assertEquals("hello app from client-7", application.getBean(RequestClient.class)
                .requestResponse(GATEWAY, "greet", "client-7", "app from client-7", String.class).block(TIMEOUT));
        // send() completes once the message is sent, not when it is handled, so the note is polled
        // for afterwards.
        requester.route("gateway-server.client.fire-and-forget")
                .data(RequestPayload.builder().applicationName("application").route("note").data("from client").build())
                .send()
                .block(TIMEOUT);
        await(() -> application.getBean(Handler.class).notes.contains("from client"));
    }

    @Test
    void applicationReachesClientOnTheOtherGateway() {
        ConfigurableApplicationContext client = connect(gatewayB, "client-8");
        // The application will go through A, so A must first know that client-8 sits on B.
        await(() -> clientInfo(gatewayA, "client-8") != null);
        RequestClient requestClient = application.getBean(RequestClient.class);
        // Reset before every call so each one starts at gateway A, whatever the previous call did
        // to the round robin.
        nextIsGatewayA();
        assertEquals("hello app from client-8", requestClient.requestResponse(GATEWAY, "greet", "client-8", "app from client-8", String.class).block(TIMEOUT));
        nextIsGatewayA();
        requestClient.fireAndForget(GATEWAY, "note", "client-8", "waited").block(TIMEOUT);
        nextIsGatewayA();
        // This variant returns nothing to block on; both notes are therefore awaited together.
        requestClient.fireAndForgetWithoutWaiting(GATEWAY, "note", "client-8", "not waited");
        await(() -> client.getBean(Handler.class).notes.containsAll(List.of("waited", "not waited")));
    }

    @Test
    void unknownClientIdGivesAnError() {
        RequestClient requestClient = application.getBean(RequestClient.class);
        // The gateway's failure for an unknown client id reaches the caller as an
        // ApplicationErrorException when the Mono is blocked.
        assertThrows(ApplicationErrorException.class,
                () -> requestClient.requestResponse(GATEWAY, "greet", "nobody", "app", String.class).block(TIMEOUT));
    }

    /**
     * Turns the application's round robin over the gateway instances so that its next request goes to gateway A.
     */
    static void nextIsGatewayA() {
        RoundRobinList<InstanceInfo> gateways = application.getBean(ApplicationCacheService.class).getInstanceInfos(GATEWAY);
        // Advances until gateway B comes out, so the next call gets A; with exactly the two
        // entries start() waited for, [A, B] yields B and then A.
        while (!gateways.next().getInstanceId().equals(instanceId(gatewayB))) {
        }
    }

    static ConfigurableApplicationContext connect(ConfigurableApplicationContext gateway, String clientId) {
        // The client context holds only the four imported beans, no component scan.
        ConfigurableApplicationContext client = start(Client.class, "--spring.config.name=none",
                "--spring.main.web-application-type=none");
        requesters.add(client.getBean(RequesterBuilder.class).builder()
                .connectionInfo(ConnectionInfo.builder()
                        .host("localhost")
                        .port(gateway.getEnvironment().getProperty("spring.rsocket.server.port", Integer.class))
                        .build())
                .setupRoute("gateway-server.client.setup")
                .setupData(ClientPayload.builder().clientId(clientId).build())
                .addHandler(client.getBean(ClientSetupController.class))
                .addHandler(client.getBean(Handler.class))
                .build());
        await(() -> client.getBean(ClientSetup.class).payload != null);
        return client;
    }

    static ConfigurableApplicationContext start(Class<?> source, String... args) {
        // Recording here is what lets stop() close every context, whatever started it.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(source).run(args);
        contexts.add(context);
        return context;
    }

    static int instances(ConfigurableApplicationContext context, String applicationName) {
        // Size of the round-robin list kept for that application name.
        return context.getBean(ApplicationCacheService.class).getInstanceInfos(applicationName).size();
    }

    static ClientInfo clientInfo(ConfigurableApplicationContext gateway, String clientId) {
        return gateway.getBean(ClientCacheService.class).getClientInfo(clientId);
    }

    static String instanceId(ConfigurableApplicationContext context) {
        return context.getBean(ServiceDiscoveryClientProperties.class).getInstanceId();
    }

    static void await(BooleanSupplier condition) {
        // Polls every 50 ms for up to TIMEOUT; an unmet condition fails the test through
        // assertTrue, and an interrupt becomes an IllegalStateException.
        long deadline = System.nanoTime() + TIMEOUT.toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue(System.nanoTime() < deadline, "condition not met in time");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static int freePort() {
        // Port 0 lets the operating system choose; the socket closes before the port is returned
        // so a server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Scans the discovery client, gateway client and shared beans packages, and imports Handler so
     * the application answers square, greet and note.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @ComponentScan({"ir.velleto.jima.cloud.rsocket.servicediscovery.client",
            "ir.velleto.jima.cloud.rsocket.gateway.client",
            "ir.velleto.jima.cloud.rsocket.beans"})
    @Import(Handler.class)
    static class Application {
    }

    /**
     * A client with only the requester builder, setup controller, setup store and Handler.
     */
    @SpringBootConfiguration
    @EnableAutoConfiguration
    @Import({RequesterBuilder.class, ClientSetupController.class, ClientSetup.class, Handler.class})
    static class Client {
    }

    static class ClientSetup implements BaseClientSetupService {
        /**
         * Volatile because the setup callback writes it on an RSocket thread while await reads it
         * on the test thread.
         */
        volatile ClientPayload payload;

        @Override
        public void setup(RSocketRequester requester, ClientPayload payload) {
            this.payload = payload;
        }
    }

    /**
     * The user's handler: the application's and the client's alike.
     */
    @Controller
    public static class Handler {
        /**
         * Copy-on-write because notes arrive on RSocket threads while await reads on the test
         * thread.
         */
        final List<String> notes = new CopyOnWriteArrayList<>();

        @MessageMapping("square")
        public Integer square(Integer number) {
            return number * number;
        }

        @MessageMapping("greet")
        public String greet(String name) {
            // "client-7" becomes "hello client-7".
            return "hello " + name;
        }

        @MessageMapping("note")
        public void note(String text) {
            // Returns nothing, which suits fire-and-forget messages.
            notes.add(text);
        }
    }
}
