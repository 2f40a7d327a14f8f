/*
 * Contract for a storage backend keyed by domain type and path; only store is asynchronous, taking
 * and returning a Mono, while get, delete and exists return directly.
 */
package ir.velleto.jima.storage.service;

import ir.velleto.jima.core.commons.util.MultiInputStream;

import java.io.InputStream;

import reactor.core.publisher.Mono;

/**
 * Keeps files by domain type and path.
 */
public interface BaseStorageProvider {
    InputStream get(String domainType, String filePath);

    Mono<String> store(String domainType, String filePath, Mono<MultiInputStream> inputStream);

    boolean delete(String domainType, String filePath);

    boolean exists(String domainType, String filePath);
}
