/*
 * Starts one discovery server, then per test starts applications that carry the discovery client.
 * The tests check that applications see each other and see one leave, that the load balancer hands
 * out instances in turn, and that ApplicationCacheService stays readable while another thread adds
 * and removes instances. close() disposes each connection to a discovery server before closing the
 * context, so the server sees the instance leave. await polls a supplier until it returns a
 * non-null value, which tests turn into a boolean by returning null for false.
 */
package ir.velleto.jima.cloud.rsocket.servicediscovery;

import ir.velleto.jima.cloud.rsocket.beans.ApplicationCacheService;
import ir.velleto.jima.cloud.rsocket.commons.model.InstanceInfo;
import ir.velleto.jima.cloud.rsocket.servicediscovery.client.ServerCacheService;
import ir.velleto.jima.cloud.rsocket.servicediscovery.server.ServiceDiscoveryServerApplication;
import ir.velleto.jima.core.api.rsocket.commons.BaseRSocketRequesterLoadBalancer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.http.client.ReactorResourceFactory;
import org.springframework.messaging.handler.annotation.MessageMapping;
import org.springframework.messaging.rsocket.RSocketRequester;
import org.springframework.stereotype.Controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Applications with the discovery client against one discovery server: the registry,
 * through the client's Startup, and the load-balanced requester.
 */
class ServiceDiscoveryClientTest {
    /**
     * Limit for await and for every blocking call.
     */
    static final Duration TIMEOUT = Duration.ofSeconds(30);
    static ConfigurableApplicationContext server;
    static int serverPort;

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @ComponentScan({"ir.velleto.jima.cloud.rsocket.servicediscovery.client", "ir.velleto.jima.cloud.rsocket.beans"})
    static class Application {
        /**
         * Netty resources of this context alone: the shared global ones would be shut down, with
         * every server of this JVM on them, when any one application closes.
         */
        @Bean
        ReactorResourceFactory reactorResourceFactory() {
            ReactorResourceFactory factory = new ReactorResourceFactory();
            factory.setUseGlobalResources(false);
            return factory;
        }
    }

    /**
     * The application's own handler: answers with its instance id.
     */
    @Controller
    static class InstanceController {
        /**
         * Read from the same property application() sets, so each instance answers with its own
         * id.
         */
        @Value("${msob.rsocket.service-discovery.client.instance-id}")
        String instanceId;

        @MessageMapping("instance-id")
        String instanceId() {
            return instanceId;
        }
    }

    @BeforeAll
    static void startServer() throws Exception {
        // Each application reads serverPort as its first discovery server's port.
        serverPort = freePort();
        // Port 0 for the web server gives it any free port.
        server = new SpringApplicationBuilder(ServiceDiscoveryServerApplication.class).run(
                "--server.port=0", "--spring.rsocket.server.port=" + serverPort);
    }

    @AfterAll
    static void stopServer() {
        // Null when startup failed before assignment.
        if (server != null)
            server.close();
    }

    @Test
    void applicationsListEachOtherUntilOneCloses() throws Exception {
        ConfigurableApplicationContext first = application("first", "first-1");
        ConfigurableApplicationContext second = application("second", "second-1");
        ApplicationCacheService cache = first.getBean(ApplicationCacheService.class);
        try {
            // Polls first's cache until second's registration has arrived through the discovery
            // server.
            InstanceInfo seen = await(() -> cache.getInstanceInfo("second"));
            assertEquals("second-1", seen.getInstanceId());
            assertEquals("127.0.0.1:" + second.getEnvironment().getProperty("spring.rsocket.server.port"),
                    seen.getConnectionInfo().getHost() + ":" + seen.getConnectionInfo().getPort());
            assertEquals("first-1", await(() -> second.getBean(ApplicationCacheService.class).getInstanceInfo("first")).getInstanceId());
        } finally {
            close(second);
        }
        try {
            // Non-null only once "second" is gone, so this waits for the unregistration to reach
            // first.
            await(() -> cache.getApplications().containsKey("second") ? null : true);
        } finally {
            close(first);
        }
    }

    @Test
    void requesterTakesInstancesInTurn() throws Exception {
        List<ConfigurableApplicationContext> applications = List.of(
                application("echo", "echo-1"), application("echo", "echo-2"), application("caller", "caller-1"));
        ConfigurableApplicationContext caller = applications.get(2);
        try {
            // Maps false to null so await keeps polling.
            await(() -> caller.getBean(ApplicationCacheService.class).getInstanceInfos("echo").size() == 2 ? true : null);
            BaseRSocketRequesterLoadBalancer loadBalancer = caller.getBean(BaseRSocketRequesterLoadBalancer.class);
            // Two calls in a row give different instances, so the answers hold both ids.
            RSocketRequester one = loadBalancer.getRequester("echo");
            RSocketRequester two = loadBalancer.getRequester("echo");
            try {
                Set<String> answers = new HashSet<>();
                for (RSocketRequester requester : List.of(one, two))
                    answers.add(requester.route("instance-id").retrieveMono(String.class).block(TIMEOUT));
                assertEquals(Set.of("echo-1", "echo-2"), answers);
                // A third call comes back round to the first requester: with two instances the
                // turn is one, two, one.
                assertSame(one, loadBalancer.getRequester("echo"));
                // an application nobody registered
                assertThrows(NullPointerException.class, () -> loadBalancer.getRequester("unknown"));
            } finally {
                // Requesters are disposed before their applications are closed in the outer
                // finally.
                one.dispose();
                two.dispose();
            }
        } finally {
            applications.forEach(ServiceDiscoveryClientTest::close);
        }
    }

    @Test
    void lookupsGoOnWhileInstancesRegisterAndUnregister() throws Exception {
        // Used without Spring, to exercise the cache alone.
        ApplicationCacheService cache = new ApplicationCacheService();
        List<InstanceInfo> instances = IntStream.range(0, 20)
                .mapToObj(i -> InstanceInfo.builder().applicationName("busy").instanceId("busy-" + i).build())
                .toList();
        // busy-0 is added first and never removed, so a lookup of "busy" must find something
        // throughout.
        cache.add(instances.subList(0, 1));
        // what the registry's register and unregister messages do, on another thread
        Thread updates = new Thread(() -> {
            // Each of the 20,000 cycles adds all 20 instances and removes all but busy-0.
            for (int i = 0; i < 20_000; i++) {
                cache.add(instances);
                cache.remove(instances.subList(1, 20));
            }
        });
        updates.start();
        try {
            while (updates.isAlive()) {
                // The result is discarded; walking the list while it changes must not throw.
                cache.getInstanceInfos("busy").stream().filter(ii -> "busy-19".equals(ii.getInstanceId())).findFirst();
                assertNotNull(cache.getInstanceInfo("busy"));
            }
        } finally {
            // Joined in finally so the thread ends before the test does.
            updates.join();
        }
    }

    static ConfigurableApplicationContext application(String name, String instanceId) throws Exception {
        // InstanceController is a second source so each application answers on "instance-id"; no
        // web server is started.
        return new SpringApplicationBuilder(Application.class, InstanceController.class)
                .web(WebApplicationType.NONE)
                .run("--spring.application.name=" + name,
                        "--spring.rsocket.server.port=" + freePort(),
                        "--msob.rsocket.service-discovery.client.instance-id=" + instanceId,
                        "--msob.rsocket.service-discovery.client.servers[0].host=127.0.0.1",
                        "--msob.rsocket.service-discovery.client.servers[0].port=" + serverPort);
    }

    /**
     * Ending an application's process closes its connection to the discovery server; in this one
     * JVM the test closes it.
     */
    static void close(ConfigurableApplicationContext application) {
        // Disposes each connection to a discovery server, then closes the context.
        application.getBean(ServerCacheService.class).getServers().values().forEach(server -> server.getRequester().dispose());
        application.close();
    }

    static <T> T await(Supplier<T> condition) throws InterruptedException {
        // Checks, then sleeps 100 ms, until TIMEOUT has passed.
        for (long end = System.nanoTime() + TIMEOUT.toNanos(); System.nanoTime() < end; Thread.sleep(100)) {
            T value = condition.get();
            if (value != null)
                return value;
        }
        throw new AssertionError("Condition not met within " + TIMEOUT);
    }

    static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
