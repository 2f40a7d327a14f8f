/*
 * Gets an access-token string for the default client registration named in JimaProperties through
 * Spring Security's reactive authorized-client manager, and returns it synchronously. The
 * registration id is also used as the principal name.
 */
package ir.velleto.jima.security.commons;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.core.commons.security.BaseTokenService;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

import org.springframework.security.oauth2.client.AuthorizedClientServiceReactiveOAuth2AuthorizedClientManager;
import org.springframework.security.oauth2.client.OAuth2AuthorizeRequest;
import org.springframework.security.oauth2.client.OAuth2AuthorizedClient;
import org.springframework.stereotype.Service;
import reactor.core.publisher.Mono;

@Service
@RequiredArgsConstructor
public class TokenService implements BaseTokenService {
    private final AuthorizedClientServiceReactiveOAuth2AuthorizedClientManager authorizedClientManager;
    private final JimaProperties jimaProperties;

    /**
     * SneakyThrows lets the checked InterruptedException and ExecutionException from get() escape
     * without being declared.
     */
    @Override
    @SneakyThrows
    public String getToken() {
        // The manager stores authorized clients by registration and principal name, so a fixed
        // principal lets repeated calls share one stored client.
        OAuth2AuthorizeRequest authorizeRequest = OAuth2AuthorizeRequest
                .withClientRegistrationId(jimaProperties.getSecurity()
                        .getDefaultClientRegistrationId())
                .principal(jimaProperties.getSecurity()
                        .getDefaultClientRegistrationId())
                .build();

        // If nothing gets authorized, the Mono is empty and get() returns null.
        Mono<OAuth2AuthorizedClient> authorizedClientMono = authorizedClientManager.authorize(authorizeRequest);

        // Blocks until the access token has been obtained
        return authorizedClientMono.map(authorizedClient -> authorizedClient.getAccessToken().getTokenValue()).toFuture().get();
    }


}
