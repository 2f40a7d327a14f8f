/*
 * Sends file read, upload and delete requests to the storage service through a shared reactive
 * WebClient. Each request targets host "storage" with the path "/api/v1/file/" followed by the
 * caller's file path, and passes the optional user to setUserInfo to fill in the headers. Reads
 * buffer the whole response as bytes, wrap it in a stream and retry with the configured backoff.
 * Uploads send one multipart part, and the path and File overloads of store both end in the
 * InputStream form.
 */
package ir.velleto.jima.storage.api.restful.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import ir.velleto.jima.core.api.restful.commons.webclient.BaseWebClient;
import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.annotation.methodstats.MethodStats;
import ir.velleto.jima.core.commons.security.BaseUser;
import ir.velleto.jima.storage.client.BaseStorageClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.springframework.core.io.InputStreamResource;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.MultipartBodyBuilder;
import org.springframework.stereotype.Component;
import org.springframework.web.reactive.function.BodyInserters;
import org.springframework.web.reactive.function.client.WebClient;

import reactor.core.publisher.Mono;

@Component
@RequiredArgsConstructor
public class StorageWebClient implements BaseStorageClient, BaseWebClient {
    private final ObjectMapper objectMapper;
    private final WebClient webClient;
    private final JimaProperties jimaProperties;

    /**
     * Protected so a subclass can change the target service; get, store and delete all read the
     * host from here rather than from the constant.
     */
    protected String getStorageMicroserviceName() {
        return Constants.STORAGE_SERVICE_NAME;
    }

    protected String getStorageUri() {
        return Constants.STORAGE_API_PREFIX_URI;
    }

    /**
     * SneakyThrows lets checked exceptions from setUserInfo leave the headers lambda, which cannot
     * declare them.
     */
    @SneakyThrows
    private <USER extends BaseUser> void setDefaultHeaders(HttpHeaders httpHeaders, Optional<USER> user) {
        setUserInfo(httpHeaders, user);
    }

    @Override
    @MethodStats
    public <USER extends BaseUser> Mono<InputStream> get(String filePath, Optional<USER> user) {
        // The whole body is collected into one byte array before the stream is built, so memory
        // use grows with file size; this is the only request that applies the retry spec from
        // configuration.
        return webClient
                .get()
                .uri(uriBuilder -> uriBuilder
                        .host(this.getStorageMicroserviceName())
                        .path(getStorageUri() + "/" + filePath)
                        .build())
                .headers(httpHeaders -> setDefaultHeaders(httpHeaders, user))
                .retrieve()
                .bodyToMono(byte[].class)
                .retryWhen(jimaProperties.getClient().getRetryRequest().createRetryBackoffSpec())
                .map(ByteArrayInputStream::new);
    }

    @Override
    @MethodStats
    public <USER extends BaseUser> Mono<String> store(String filePath, String file, Optional<USER> user) {
        // The string is a local filesystem path to open, not the file's content.
        return store(filePath, new File(file), user);
    }

    @Override
    @MethodStats
    public <USER extends BaseUser> Mono<String> store(String filePath, File file, Optional<USER> user) {
        // the file is opened on subscription and closed when the exchange ends
        return Mono.using(() -> new FileInputStream(file), inputStream -> store(filePath, inputStream, user));
    }

    @Override
    @MethodStats
    public <USER extends BaseUser> Mono<String> store(String filePath, InputStream inputStream, Optional<USER> user) {
        // The stream is not read here; it is consumed only when the returned Mono is subscribed
        // and the body is written.
        MultipartBodyBuilder multipartBodyBuilder = new MultipartBodyBuilder();
        // The filename comes from the last segment of the remote path, so "docs/a.pdf" uploads as
        // "a.pdf".
        multipartBodyBuilder.part("file", new InputStreamResource(inputStream))
                .filename(getFileName(filePath));

        // Unlike get, this request has no retry.
        return webClient.post()
                .uri(uriBuilder -> uriBuilder
                        .host(this.getStorageMicroserviceName())
                        .path(getStorageUri() + "/" + filePath)
                        .build())
                .headers(httpHeaders -> setDefaultHeaders(httpHeaders, user))
                .contentType(MediaType.MULTIPART_FORM_DATA)
                .body(BodyInserters.fromMultipartData(multipartBodyBuilder.build()))
                .retrieve()
                .bodyToMono(String.class);
    }

    @Override
    @MethodStats
    public <USER extends BaseUser> Mono<Boolean> delete(String filePath, Optional<USER> user) {
        // Resolves to the Boolean the service returns in the response body.
        return webClient
                .delete()
                .uri(uriBuilder -> uriBuilder
                        .host(this.getStorageMicroserviceName())
                        .path(getStorageUri() + "/" + filePath)
                        .build())
                .headers(httpHeaders -> setDefaultHeaders(httpHeaders, user))
                .retrieve()
                .bodyToMono(Boolean.class);
    }

    /**
     * With no '/' in the path, lastIndexOf returns -1 and the whole string is kept; with
     * "a/b/c.txt" the index is 3 and "c.txt" remains; a trailing '/' yields an empty name.
     */
    public String getFileName(String filePath) {
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
