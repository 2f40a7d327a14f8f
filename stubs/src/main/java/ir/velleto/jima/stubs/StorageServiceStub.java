package ir.velleto.jima.stubs;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.Getter;
import lombok.extern.log4j.Log4j2;

import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.security.servlet.SecurityAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stands in for the storage service that 025's StorageWebClient calls: GET, POST (multipart part
 * "file") and DELETE on /api/v1/file/{path} on localhost:8091, keeping the files in memory. POST
 * answers the stored path, DELETE answers true, GET of a path not stored answers 404. Each file
 * keeps the user-info header it was stored with. Settings given as arguments (--server.port=0)
 * override the defaults; no component scan and no Spring Security, so the other stand-ins stay out.
 */
@Log4j2
@RestController
@RequestMapping(StorageServiceStub.PREFIX)
@SpringBootConfiguration
@EnableAutoConfiguration(exclude = SecurityAutoConfiguration.class)
public class StorageServiceStub {
    static final String PREFIX = "/api/v1/file";

    @Getter
    private final Map<String, StoredFile> files = new ConcurrentHashMap<>();

    public static void main(String[] args) {
        start(args);
    }

    public static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(StorageServiceStub.class)
                .properties("server.port=8091")
                .run(args);
    }

    @GetMapping("/**")
    public byte[] get(HttpServletRequest request) {
        StoredFile file = files.get(filePath(request));
        if (file == null)
            throw new ResponseStatusException(HttpStatus.NOT_FOUND);
        return file.content();
    }

    @PostMapping("/**")
    public String store(HttpServletRequest request, @RequestPart("file") MultipartFile file,
                        @RequestHeader(name = "user-info", required = false) String userInfo) throws IOException {
        String filePath = filePath(request);
        files.put(filePath, new StoredFile(file.getBytes(), userInfo));
        log.info("stored {} ({} bytes) for user {}", filePath, file.getSize(), userInfo);
        return filePath;
    }

    @DeleteMapping("/**")
    public boolean delete(HttpServletRequest request) {
        files.remove(filePath(request));
        return true;
    }

    private static String filePath(HttpServletRequest request) {
        return request.getRequestURI().substring(request.getContextPath().length() + PREFIX.length() + 1);
    }

    /** A stored file and the user-info header (the user as JSON) it came with. */
    public record StoredFile(byte[] content, String userInfo) {
    }
}
