package ir.velleto.jima.storage.client;

import ir.velleto.jima.core.commons.security.BaseUser;

import java.io.File;
import java.io.InputStream;
import java.util.Optional;

import reactor.core.publisher.Mono;

/**
 * Stores, reads and deletes files of the storage service by their path.
 */
public interface BaseStorageClient {
    <USER extends BaseUser> Mono<InputStream> get(String filePath, Optional<USER> user);

    <USER extends BaseUser> Mono<String> store(String filePath, String file, Optional<USER> user);

    <USER extends BaseUser> Mono<String> store(String filePath, File file, Optional<USER> user);

    <USER extends BaseUser> Mono<String> store(String filePath, InputStream inputStream, Optional<USER> user);

    <USER extends BaseUser> Mono<Boolean> delete(String filePath, Optional<USER> user);
}
