/*
 * Integration test of StorageProvider against S3Proxy serving jclouds' in-memory blob store on a
 * free port, reached through a MinioClient. start builds the blob store, proxy and client in that
 * order, then hands the client to a plain annotation context that creates StorageProvider; stop
 * closes them in reverse. The test shows that the domain type serves as the bucket name and that a
 * MultiInputStream is stored as the concatenation of its parts. It also shows how reading a
 * missing key fails.
 */
package ir.velleto.jima.storage.ral.minio.beans;

import io.minio.MakeBucketArgs;
import io.minio.MinioClient;
import io.minio.errors.ErrorResponseException;

import ir.velleto.jima.core.commons.util.MultiInputStream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.time.Duration;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStoreContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import reactor.core.publisher.Mono;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * StorageProvider against S3Proxy with an in-memory blob store on a free port.
 */
class StorageProviderTest {
    private static BlobStoreContext blobStoreContext;
    private static S3Proxy s3Proxy;
    private static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void start() throws Exception {
        blobStoreContext = ContextBuilder.newBuilder("transient")
                .credentials("access", "secret").build(BlobStoreContext.class);
        s3Proxy = S3Proxy.builder()
                .blobStore(blobStoreContext.getBlobStore())
                .endpoint(URI.create("http://localhost:0"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, "access", "secret")
                .build();
        s3Proxy.start();
        MinioClient minioClient = MinioClient.builder()
                .endpoint("http://localhost:" + s3Proxy.getPort())
                .region("us-east-1")
                .credentials("access", "secret")
                .build();
        context = new AnnotationConfigApplicationContext();
        // The client is registered as a bean before refresh, so StorageProvider can have it
        // injected when the context creates it.
        context.registerBean(MinioClient.class, () -> minioClient);
        context.register(StorageProvider.class);
        context.refresh();
    }

    @AfterAll
    static void stop() throws Exception {
        context.close();
        s3Proxy.stop();
        blobStoreContext.close();
    }

    @Test
    void storesAMultiInputStreamInTheBucketOfItsDomainTypeReadsAndDeletesIt() throws Exception {
        // The in-memory store starts empty, so the test creates the invoice bucket itself before
        // storing.
        context.getBean(MinioClient.class).makeBucket(MakeBucketArgs.builder().bucket("invoice").build());
        StorageProvider storageProvider = context.getBean(StorageProvider.class);
        MultiInputStream inputStream = new MultiInputStream(
                new ByteArrayInputStream("first part, ".getBytes()),
                new ByteArrayInputStream("second part".getBytes()));

        // store completes with the given path once the concatenated parts are uploaded.
        assertEquals("2026/a.txt",
                storageProvider.store("invoice", "2026/a.txt", Mono.just(inputStream)).block(Duration.ofSeconds(20)));
        assertTrue(storageProvider.exists("invoice", "2026/a.txt"));
        try (InputStream stored = storageProvider.get("invoice", "2026/a.txt")) {
            assertEquals("first part, second part", new String(stored.readAllBytes()));
        }
        assertTrue(storageProvider.delete("invoice", "2026/a.txt"));
        assertFalse(storageProvider.exists("invoice", "2026/a.txt"));

        // A path that was never stored: get throws the server's error response.
        ErrorResponseException error = assertThrows(ErrorResponseException.class,
                () -> storageProvider.get("invoice", "never/stored.txt"));
        // S3's error code for a missing object arrives in the MinIO exception's error response.
        assertEquals("NoSuchKey", error.errorResponse().code());
    }
}
