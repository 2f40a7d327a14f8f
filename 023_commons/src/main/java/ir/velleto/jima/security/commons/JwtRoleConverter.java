/*
 * Turns a decoded JWT into a JwtAuthenticationToken whose authorities come from its roles claim,
 * each prefixed with ROLE_ so Spring's hasRole checks match; JwtReactiveRoleConverter delegates
 * here.
 */
package ir.velleto.jima.security.commons;

import java.util.Collection;
import java.util.List;

import org.springframework.core.convert.converter.Converter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;

/**
 * Authenticates a JWT with its roles claim as authorities: role a becomes ROLE_a.
 */
public class JwtRoleConverter implements Converter<Jwt, AbstractAuthenticationToken> {
    public static final String ROLES_CLAIM = "roles";

    @Override
    public AbstractAuthenticationToken convert(Jwt jwt) {
        return new JwtAuthenticationToken(jwt, getAuthorities(jwt));
    }

    private Collection<GrantedAuthority> getAuthorities(Jwt jwt) {
        List<String> roles = jwt.getClaimAsStringList(ROLES_CLAIM);
        // A token without a roles claim authenticates with no authorities rather than failing.
        if (roles == null)
            return List.of();
        // Order and duplicates are kept, so roles [a, b] give ROLE_a then ROLE_b.
        return roles.stream().<GrantedAuthority>map(role -> new SimpleGrantedAuthority("ROLE_" + role)).toList();
    }
}
