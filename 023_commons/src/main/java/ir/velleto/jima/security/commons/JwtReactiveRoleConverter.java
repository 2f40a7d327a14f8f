/*
 * Wraps JwtRoleConverter's synchronous result in an already-completed Mono, so reactive resource
 * servers get the same role mapping.
 */
package ir.velleto.jima.security.commons;

import org.springframework.core.convert.converter.Converter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.oauth2.jwt.Jwt;

import reactor.core.publisher.Mono;

/**
 * JwtRoleConverter for reactive resource servers.
 */
public class JwtReactiveRoleConverter implements Converter<Jwt, Mono<AbstractAuthenticationToken>> {
    private final JwtRoleConverter jwtRoleConverter = new JwtRoleConverter();

    @Override
    public Mono<AbstractAuthenticationToken> convert(Jwt jwt) {
        // Conversion happens eagerly when convert is called, before any subscription, because
        // Mono.just takes a ready value.
        return Mono.just(jwtRoleConverter.convert(jwt));
    }
}
