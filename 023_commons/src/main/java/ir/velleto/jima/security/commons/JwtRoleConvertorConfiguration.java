/*
 * Registers a JwtRoleConverter and a JwtReactiveRoleConverter as Spring beans so other components
 * can have them injected.
 */
package ir.velleto.jima.security.commons;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JwtRoleConvertorConfiguration {

    @Bean
    JwtRoleConverter jwtRoleConverter() {
        return new JwtRoleConverter();
    }

    @Bean
    JwtReactiveRoleConverter jwtReactiveRoleConverter() {
        return new JwtReactiveRoleConverter();
    }
}
