/*
 * Integration test of TokenService against a real authorization server. AuthorizationServerStub is
 * started once on a free port, and each test builds its own non-web client context whose
 * registration jima points at that server's token endpoint. The issued token is verified against
 * the server's published JWK set, and a wrong secret is shown to fail with the server's
 * invalid_client error. The server must be running before client is called, since the client's
 * token URI is built from baseUrl.
 */
package ir.velleto.jima.security.commons;

import java.util.List;
import java.util.concurrent.ExecutionException;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.stubs.AuthorizationServerStub;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.security.oauth2.client.ClientAuthorizationException;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * TokenService fetches a client-credentials token from the authorization server stand-in.
 */
class TokenServiceTest {
    private static ConfigurableApplicationContext authorizationServer;
    private static String baseUrl;

    @Configuration
    @EnableAutoConfiguration
    @Import({TokenService.class, TokenServiceConfiguration.class, JimaProperties.class})
    static class Client {
    }

    @BeforeAll
    static void startAuthorizationServer() {
        authorizationServer = AuthorizationServerStub.start("--server.port=0");
        // With port 0 the real port is known only after startup, when the embedded server
        // publishes it as local.server.port.
        baseUrl = "http://localhost:" + authorizationServer.getEnvironment().getProperty("local.server.port");
    }

    @AfterAll
    static void stopAuthorizationServer() {
        authorizationServer.close();
    }

    /**
     * A context of TokenService whose registration "jima" uses the given secret.
     */
    static ConfigurableApplicationContext client(String secret) {
        // WebApplicationType.NONE keeps the client from starting a server of its own; the last
        // argument makes jima the registration TokenService uses by default.
        return new SpringApplicationBuilder(Client.class).web(WebApplicationType.NONE).run(
                "--spring.security.oauth2.client.registration.jima.client-id=jima",
                "--spring.security.oauth2.client.registration.jima.client-secret=" + secret,
                "--spring.security.oauth2.client.registration.jima.authorization-grant-type=client_credentials",
                "--spring.security.oauth2.client.provider.jima.token-uri=" + baseUrl + "/oauth2/token",
                "--jima.security.default-client-registration-id=jima");
    }

    @Test
    void getTokenReturnsJwtOfTheJwkSet() {
        try (ConfigurableApplicationContext client = client("jima-secret")) {
            String token = client.getBean(TokenService.class).getToken();

            // Decoding against the JWK set checks the signature, so a token not signed by this
            // server would fail here.
            Jwt jwt = NimbusJwtDecoder.withJwkSetUri(baseUrl + "/oauth2/jwks").build().decode(token);
            assertThat(jwt.getSubject()).isEqualTo("jima");
            assertThat(jwt.getClaimAsStringList("roles")).isEqualTo(List.of("user"));
        }
    }

    @Test
    void wrongClientSecretFails() {
        try (ConfigurableApplicationContext client = client("wrong")) {
            // The test expects getToken to raise an ExecutionException whose cause is the client's
            // authorization error.
            assertThatThrownBy(client.getBean(TokenService.class)::getToken)
                    .isInstanceOf(ExecutionException.class)
                    .cause().isInstanceOf(ClientAuthorizationException.class).hasMessageContaining("invalid_client");
        }
    }
}
