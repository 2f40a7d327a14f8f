/*
 * Secures the gRPC server so that every call needs a valid JWT. The bearer reader turns the header
 * into a token. The authentication manager checks the token's signature and maps its roles. The
 * decision manager then applies the access rule from the metadata source through its voter.
 */
package ir.velleto.jima.security.api.grpc.it;

import ir.velleto.jima.security.commons.JwtRoleConverter;
import ir.velleto.jima.security.commons.JwtRoleConvertorConfiguration;

import java.util.List;

import net.devh.boot.grpc.server.security.authentication.BearerAuthenticationReader;
import net.devh.boot.grpc.server.security.authentication.GrpcAuthenticationReader;
import net.devh.boot.grpc.server.security.check.AccessPredicate;
import net.devh.boot.grpc.server.security.check.AccessPredicateVoter;
import net.devh.boot.grpc.server.security.check.GrpcSecurityMetadataSource;
import net.devh.boot.grpc.server.security.check.ManualGrpcSecurityMetadataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.security.access.AccessDecisionManager;
import org.springframework.security.access.vote.UnanimousBased;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.authentication.ProviderManager;
import org.springframework.security.oauth2.jwt.NimbusJwtDecoder;
import org.springframework.security.oauth2.server.resource.authentication.BearerTokenAuthenticationToken;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationProvider;

/**
 * The import supplies the JwtRoleConverter bean that authenticationManager receives.
 */
@Configuration
@Import(JwtRoleConvertorConfiguration.class)
public class GrpcSecurityConfiguration {

    @Bean
    GrpcSecurityMetadataSource grpcSecurityMetadataSource() {
        // No per-method rules are registered, so the default below governs every service method.
        final ManualGrpcSecurityMetadataSource manualGrpcSecurityMetadataSource = new ManualGrpcSecurityMetadataSource();
        // authenticated() admits any caller whose token validated, whatever its roles.
        manualGrpcSecurityMetadataSource.setDefault(AccessPredicate.authenticated());
        return manualGrpcSecurityMetadataSource;
    }

    /**
     * Applies the rules above to each call.
     */
    @Bean
    AccessDecisionManager accessDecisionManager() {
        // With a single voter, unanimity reduces to that voter's verdict on the predicate from
        // grpcSecurityMetadataSource.
        return new UnanimousBased(List.of(new AccessPredicateVoter()));
    }

    /**
     * Reads the caller's JWT from the "Authorization: Bearer" header.
     */
    @Bean
    GrpcAuthenticationReader grpcAuthenticationReader() {
        // The constructor reference wraps the raw token string in an unauthenticated
        // BearerTokenAuthenticationToken, the type JwtAuthenticationProvider accepts.
        return new BearerAuthenticationReader(BearerTokenAuthenticationToken::new);
    }

    /**
     * Checks the JWT against the authorization server's JWK set and makes its roles authorities.
     */
    @Bean
    AuthenticationManager authenticationManager(
            @Value("${spring.security.oauth2.resourceserver.jwt.jwk-set-uri}") String jwkSetUri,
            JwtRoleConverter jwtRoleConverter) {
        // Signing keys are fetched from jwkSetUri; with no default given, an unset property stops
        // the bean from being created.
        JwtAuthenticationProvider jwtAuthenticationProvider = new JwtAuthenticationProvider(
                NimbusJwtDecoder.withJwkSetUri(jwkSetUri).build());
        // Replaces the provider's default authority mapping.
        jwtAuthenticationProvider.setJwtAuthenticationConverter(jwtRoleConverter);
        // This is the only provider, so a token the decoder rejects fails authentication outright.
        return new ProviderManager(jwtAuthenticationProvider);
    }
}
