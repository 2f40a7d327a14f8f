package ir.velleto.jima.stubs;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.security.oauth2.server.authorization.token.JwtEncodingContext;
import org.springframework.security.oauth2.server.authorization.token.OAuth2TokenCustomizer;

/**
 * Stands in for the OAuth2 authorization server: Spring Authorization Server on localhost:8090 with
 * one client-credentials client (id jima, secret jima-secret). Its token endpoint is /oauth2/token;
 * it signs JWTs that carry a roles claim (setting stub.roles) and serves its JWK set at /oauth2/jwks.
 * Settings given as arguments (--server.port=0 ...) override these defaults. No component scan, so
 * the other stand-ins' classes stay out of it.
 */
@SpringBootConfiguration
@EnableAutoConfiguration
public class AuthorizationServerStub {
    private static final String CLIENT = "spring.security.oauth2.authorizationserver.client.jima.registration.";

    public static void main(String[] args) {
        start(args);
    }

    public static ConfigurableApplicationContext start(String... args) {
        return new SpringApplicationBuilder(AuthorizationServerStub.class)
                .properties("server.port=8090",
                        CLIENT + "client-id=jima",
                        CLIENT + "client-secret={noop}jima-secret",
                        CLIENT + "client-authentication-methods=client_secret_basic",
                        CLIENT + "authorization-grant-types=client_credentials")
                .run(args);
    }

    @Bean
    OAuth2TokenCustomizer<JwtEncodingContext> rolesClaim(@Value("${stub.roles:user}") List<String> roles) {
        return context -> context.getClaims().claim("roles", roles);
    }
}
