package ir.velleto.jima.core.beans.properties;

import java.time.Duration;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

import reactor.util.retry.Retry;
import reactor.util.retry.RetryBackoffSpec;

/**
 * Bound from settings under jima; every group starts with its defaults, so none is null.
 */
@Configuration
@ConfigurationProperties(prefix = "jima")
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class JimaProperties {
    private Href href = new Href();
    private Search search = new Search();
    private Security security = new Security();
    private Client client = new Client();

    @Getter
    @Setter
    @ToString
    public static class Href {
        /**
         * The address that the links of the DTOs start with
         */
        private String baseUrl = "http://localhost:8080";
    }

    @Getter
    @Setter
    @ToString
    public static class Search {
        /**
         * The channel that the search messages are sent to
         */
        private String channel = "search";
    }

    @Getter
    @Setter
    @ToString
    public static class Security {
        /**
         * The OAuth2 client registration whose token the services send
         */
        private String defaultClientRegistrationId;
    }

    @Getter
    @Setter
    @ToString
    public static class Client {
        private RetryRequest retryRequest = new RetryRequest();
    }

    @Getter
    @Setter
    @ToString
    public static class RetryRequest {
        private long maxAttempts = 3;
        private Duration minBackoff = Duration.ofMillis(500);

        public RetryBackoffSpec createRetryBackoffSpec() {
            return Retry.backoff(maxAttempts, minBackoff);
        }
    }
}
