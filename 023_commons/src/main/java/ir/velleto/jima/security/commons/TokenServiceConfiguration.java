/*
 * Defines one bean, a reactive authorized-client manager that works outside any web request, so
 * tokens can be fetched from code that serves no incoming exchange.
 */
package ir.velleto.jima.security.commons;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.oauth2.client.AuthorizedClientServiceReactiveOAuth2AuthorizedClientManager;
import org.springframework.security.oauth2.client.ReactiveOAuth2AuthorizedClientService;
import org.springframework.security.oauth2.client.registration.ReactiveClientRegistrationRepository;

@Configuration
public class TokenServiceConfiguration {

    /**
     * The manager TokenService authorizes through: client credentials, over the client registrations
     * (spring.security.oauth2.client.registration.*) that Spring Boot binds.
     */
    @Bean
    AuthorizedClientServiceReactiveOAuth2AuthorizedClientManager authorizedClientManager(
            ReactiveClientRegistrationRepository clientRegistrationRepository,
            ReactiveOAuth2AuthorizedClientService authorizedClientService) {
        // No provider is set, so the manager keeps its default, which handles only the
        // client-credentials grant; authorized clients are saved in and loaded from the given
        // authorized-client service.
        return new AuthorizedClientServiceReactiveOAuth2AuthorizedClientManager(clientRegistrationRepository,
                authorizedClientService);
    }
}
