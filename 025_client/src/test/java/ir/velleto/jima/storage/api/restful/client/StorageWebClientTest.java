/*
 * End-to-end test of StorageWebClient against StorageServiceStub running in the same JVM on a free
 * port. The client context resolves the service name storage through Spring Cloud's simple
 * discovery client, whose single instance URI is set to the stub's port at startup. One test
 * stores through all three store overloads and reads the files back. It checks the user header the
 * stub recorded, round-trips a payload larger than the default codec buffer, then deletes a file
 * and observes how reading it fails after retries. Both contexts are static, shared by the tests
 * and closed after them.
 */
package ir.velleto.jima.storage.api.restful.client;

import ir.velleto.jima.core.beans.WebClientConfiguration;
import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.stubs.StorageServiceStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;
import java.util.Random;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.web.reactive.function.client.WebClientResponseException;

import reactor.core.Exceptions;
import reactor.core.publisher.Mono;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * StorageWebClient against the storage stand-in on a free port, found by the service name storage.
 */
class StorageWebClientTest {
    /**
     * Each block waits at most this long; it must also cover the retries of the failing read
     * below.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(20);
    private static ConfigurableApplicationContext storage;
    private static ConfigurableApplicationContext client;

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @Import({StorageWebClient.class, WebClientConfiguration.class, JimaProperties.class})
    static class ClientApplication {
    }

    @Getter
    @RequiredArgsConstructor
    static class User extends BaseUser {
        /**
         * Lombok's getter exposes name, which the stub later sees serialized in the user-info
         * header.
         */
        private final String name;
    }

    @BeforeAll
    static void start() {
        storage = StorageServiceStub.start("--server.port=0");
        // min-backoff is cut to 10 ms so the retried 404 read fails quickly; the codec limit is
        // raised to 1 MB for the 300 KiB file.
        client = new SpringApplicationBuilder(ClientApplication.class).web(WebApplicationType.NONE).run(
                "--spring.cloud.discovery.client.simple.instances.storage[0].uri=http://localhost:"
                        + storage.getEnvironment().getProperty("local.server.port"),
                "--jima.client.retry-request.min-backoff=10ms", "--spring.codec.max-in-memory-size=1MB");
    }

    @AfterAll
    static void stop() {
        client.close();
        storage.close();
    }

    @Test
    void storesReadsAndDeletesFilesThroughTheStorageService(@TempDir Path dir) throws IOException {
        StorageWebClient storageWebClient = client.getBean(StorageWebClient.class);
        Optional<User> user = Optional.of(new User("sara"));
        Path file = Files.writeString(dir.resolve("a.txt"), "from a file");

        // The String overload takes a local file name and uploads that file's content; each store
        // completes with the stored path.
        assertEquals("docs/path.txt", storageWebClient.store("docs/path.txt", file.toString(), user).block(TIMEOUT));
        assertEquals("docs/file.txt", storageWebClient.store("docs/file.txt", file.toFile(), user).block(TIMEOUT));
        assertEquals("docs/stream.txt", storageWebClient.store("docs/stream.txt",
                new ByteArrayInputStream("from a stream".getBytes()), user).block(TIMEOUT));
        // The stub keeps the raw user-info header, here the user serialized as JSON.
        assertEquals("{\"name\":\"sara\"}",
                storage.getBean(StorageServiceStub.class).getFiles().get("docs/stream.txt").userInfo());

        assertEquals("from a file", read(storageWebClient.get("docs/path.txt", user)));
        assertEquals("from a file", read(storageWebClient.get("docs/file.txt", user)));
        // An empty user still reads the file, since the stub's GET ignores the header.
        assertEquals("from a stream", read(storageWebClient.get("docs/stream.txt", Optional.empty())));
        // past Spring's default codec limit of 256 KiB: readable with spring.codec.max-in-memory-size raised
        byte[] large = new byte[300 * 1024];
        // A fixed seed makes the random bytes the same on every run.
        new Random(7).nextBytes(large);
        assertEquals("docs/large.bin", storageWebClient.store("docs/large.bin", new ByteArrayInputStream(large), user).block(TIMEOUT));
        try (InputStream stream = storageWebClient.get("docs/large.bin", user).block(TIMEOUT)) {
            assertArrayEquals(large, stream.readAllBytes());
        }

        assertTrue(storageWebClient.delete("docs/stream.txt", user).block(TIMEOUT));
        // the 404 is retried as jima.client.retry-request says, then the read fails
        RuntimeException error = assertThrows(RuntimeException.class,
                () -> storageWebClient.get("docs/stream.txt", user).block(TIMEOUT));
        // Once the retries run out, Reactor throws its retry-exhausted error with the last 404 as
        // the cause.
        assertTrue(Exceptions.isRetryExhausted(error));
        assertInstanceOf(WebClientResponseException.NotFound.class, error.getCause());

        // A path that was never stored: the service answers true to its delete too.
        assertTrue(storageWebClient.delete("never/stored.txt", user).block(TIMEOUT));
    }

    private static String read(Mono<InputStream> inputStream) throws IOException {
        try (InputStream stream = inputStream.block(TIMEOUT)) {
            return new String(stream.readAllBytes());
        }
    }
}
