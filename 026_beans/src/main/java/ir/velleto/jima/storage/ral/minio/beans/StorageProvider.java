/*
 * Maps the storage provider operations onto a MinIO object store, using the domain type as the
 * bucket name and the file path as the object key. Reads return the object stream, writes upload a
 * MultiInputStream, and the reactive store wraps the blocking upload in a Mono map. Checked MinIO
 * exceptions escape unchecked through @SneakyThrows.
 */
package ir.velleto.jima.storage.ral.minio.beans;

import io.minio.GetObjectArgs;
import io.minio.MinioClient;
import io.minio.PutObjectArgs;
import io.minio.RemoveObjectArgs;
import io.minio.StatObjectArgs;
import io.minio.errors.ErrorResponseException;

import ir.velleto.jima.core.commons.util.MultiInputStream;
import ir.velleto.jima.storage.service.BaseStorageProvider;

import java.io.InputStream;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.springframework.stereotype.Component;

import reactor.core.publisher.Mono;

@Component
@RequiredArgsConstructor
public class StorageProvider implements BaseStorageProvider {
    private final MinioClient minioClient;

    @SneakyThrows
    @Override
    public InputStream get(String domainType, String filePath) {
        return minioClient.getObject(
                GetObjectArgs.builder()
                        .bucket(domainType)
                        .object(filePath)
                        .build()
        );
    }

    @SneakyThrows
    public String storeMultiInputStream(String domainType, String filePath, MultiInputStream inputStream) {
        // The object size is taken from available(), so the stream has to report its full
        // remaining length; a part size of -1 leaves the part size to the client.
        PutObjectArgs args = PutObjectArgs.builder()
                .object(filePath)
                .bucket(domainType)
                .stream(
                        inputStream, inputStream.available(), -1)
                .build();
        minioClient.putObject(args);
        // Returns the key it was given, not one assigned by the server.
        return filePath;
    }

    @Override
    public Mono<String> store(String domainType, String filePath, Mono<MultiInputStream> inputStream) {
        // The blocking upload runs inside map once the Mono emits; an empty Mono completes empty
        // without uploading.
        return inputStream.map(
                is -> storeMultiInputStream(domainType, filePath, is)
        );
    }

    @SneakyThrows
    @Override
    public boolean delete(String domainType, String filePath) {
        RemoveObjectArgs args = RemoveObjectArgs.builder()
                .bucket(domainType)
                .object(filePath)
                .build();
        minioClient.removeObject(args);
        // True whenever removeObject does not throw; failures propagate as exceptions rather than
        // false.
        return true;
    }

    @SneakyThrows
    @Override
    public boolean exists(String domainType, String filePath) {
        StatObjectArgs args = StatObjectArgs.builder()
                .bucket(domainType)
                .object(filePath)
                .build();
        try {
            minioClient.statObject(args);
            return true;
        } catch (ErrorResponseException e) {
            // the server reports a missing object as an error response; any other error is thrown
            if (!"NoSuchKey".equals(e.errorResponse().code()))
                throw e;
        }
        // Reached only after a NoSuchKey response.
        return false;
    }
}
