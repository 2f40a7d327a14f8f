/*
 * Checks that the blocking and reactive converters map a roles claim to the same ROLE_
 * authorities, and that both yield none when the claim is absent.
 */
package ir.velleto.jima.security.commons;

import java.time.Duration;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The roles claim of a JWT becomes ROLE_ authorities, through both converters.
 */
class JwtRoleConverterTest {

    @Test
    void rolesBecomeAuthorities() {
        Jwt withRoles = jwt().claim("roles", List.of("a", "b")).build();
        Jwt withoutRoles = jwt().build();
        JwtReactiveRoleConverter reactive = new JwtReactiveRoleConverter();

        assertThat(authorities(new JwtRoleConverter().convert(withRoles))).containsExactly("ROLE_a", "ROLE_b");
        // Mono.just is already complete, so block returns at once; the five seconds only guard
        // against a hang.
        assertThat(authorities(reactive.convert(withRoles).block(Duration.ofSeconds(5)))).containsExactly("ROLE_a", "ROLE_b");
        assertThat(authorities(new JwtRoleConverter().convert(withoutRoles))).isEmpty();
        assertThat(authorities(reactive.convert(withoutRoles).block(Duration.ofSeconds(5)))).isEmpty();
    }

    /**
     * Jwt requires at least one header and one claim, so the subject is set here; for withoutRoles
     * it is the only claim.
     */
    private static Jwt.Builder jwt() {
        return Jwt.withTokenValue("token").header("alg", "RS256").subject("jima");
    }

    private static List<String> authorities(AbstractAuthenticationToken token) {
        // containsExactly checks order, so the authorities are collected into a list, keeping
        // their order.
        return token.getAuthorities().stream().map(GrantedAuthority::getAuthority).toList();
    }
}
