/*
 * Starts an authorization server stub and a gRPC server with GrpcSecurityConfiguration. It then
 * calls getById of the CRUD service over an in-process channel with a valid token, with no token
 * and with a forged token. The gRPC server checks tokens against the stub's JWK set and gets its
 * own token from the stub's token endpoint with client credentials through TokenService. The three
 * static fields hold this shared state; start runs before all tests and stop closes everything
 * after them.
 */
package ir.velleto.jima.security.api.grpc.it;

import java.util.concurrent.TimeUnit;

import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.gen.RSAKeyGenerator;
import com.nimbusds.jwt.SignedJWT;

import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.inprocess.InProcessChannelBuilder;
import io.grpc.stub.MetadataUtils;

import ir.velleto.jima.core.beans.properties.JimaProperties;
import ir.velleto.jima.crud.api.grpc.commons.CrudServiceGrpc;
import ir.velleto.jima.crud.api.grpc.commons.DtoMsg;
import ir.velleto.jima.crud.api.grpc.commons.IdMsg;
import ir.velleto.jima.crud.api.grpc.commons.ReactorCrudServiceGrpc;
import ir.velleto.jima.security.commons.TokenService;
import ir.velleto.jima.security.commons.TokenServiceConfiguration;
import ir.velleto.jima.stubs.AuthorizationServerStub;

import net.devh.boot.grpc.server.service.GrpcService;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Import;
import org.springframework.security.core.context.SecurityContextHolder;

import reactor.core.publisher.Mono;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * With 022's configuration every call of the CRUD service needs a JWT of the authorization server.
 */
class GrpcSecurityConfigurationTest {
    private static ConfigurableApplicationContext authorizationServer;
    private static ConfigurableApplicationContext grpcServer;
    private static ManagedChannel channel;

    /**
     * The user's service: getById answers the caller's authorities.
     */
    @GrpcService
    static class UserCrudService implements ReactorCrudServiceGrpc.CrudServiceImplBase {
        /**
         * Sends back the authorities of the Authentication the security layer stored for this
         * call, so the test can see what the token granted.
         */
        @Override
        public Mono<DtoMsg> getById(Mono<IdMsg> request) {
            return request.map(id -> DtoMsg.newBuilder().setId(id.getId())
                    .setDto(SecurityContextHolder.getContext().getAuthentication().getAuthorities().toString()).build());
        }
    }

    /**
     * Auto-configuration starts the gRPC server and the resource server setup from the properties
     * passed in start; the imports add the configuration under test, the service and the token
     * client.
     */
    @Configuration
    @EnableAutoConfiguration
    @Import({GrpcSecurityConfiguration.class, UserCrudService.class, TokenService.class, TokenServiceConfiguration.class,
            JimaProperties.class})
    static class Server {
    }

    @BeforeAll
    static void start() {
        // net.devh is on this classpath too, so the stand-in's gRPC server also takes a free port
        authorizationServer = AuthorizationServerStub.start("--server.port=0", "--grpc.server.port=0");
        // The port the stub actually bound, read back because port 0 picks a free one; both OAuth
        // endpoints below use it.
        String baseUrl = "http://localhost:" + authorizationServer.getEnvironment().getProperty("local.server.port");
        // No web server; port -1 turns off the network gRPC server, so calls arrive only over the
        // in-process transport named j21. The jima client registration with client_credentials is
        // what TokenService uses to get tokens.
        grpcServer = new SpringApplicationBuilder(Server.class).web(WebApplicationType.NONE).run(
                "--grpc.server.port=-1",
                "--grpc.server.in-process-name=j21",
                "--spring.security.oauth2.resourceserver.jwt.jwk-set-uri=" + baseUrl + "/oauth2/jwks",
                "--spring.security.oauth2.client.registration.jima.client-id=jima",
                "--spring.security.oauth2.client.registration.jima.client-secret=jima-secret",
                "--spring.security.oauth2.client.registration.jima.authorization-grant-type=client_credentials",
                "--spring.security.oauth2.client.provider.jima.token-uri=" + baseUrl + "/oauth2/token",
                "--jima.security.default-client-registration-id=jima");
        // The name must match in-process-name above.
        channel = InProcessChannelBuilder.forName("j21").build();
    }

    @AfterAll
    static void stop() throws InterruptedException {
        // The channel closes first, then the gRPC server, then the authorization server whose JWK
        // set and token endpoint it uses.
        channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
        grpcServer.close();
        authorizationServer.close();
    }

    /**
     * Blocking stub with a 10-second deadline, so a hung server fails the test instead of stalling
     * it; with a null token no Authorization header is sent.
     */
    private static DtoMsg getById(String token) {
        CrudServiceGrpc.CrudServiceBlockingStub stub = CrudServiceGrpc.newBlockingStub(channel)
                .withDeadlineAfter(10, TimeUnit.SECONDS);
        if (token != null) {
            Metadata headers = new Metadata();
            headers.put(Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER), "Bearer " + token);
            stub = stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(headers));
        }
        return stub.getById(IdMsg.newBuilder().setId("1").build());
    }

    @Test
    void callWithTokenOfAuthorizationServerSucceeds() {
        // The gRPC server's own TokenService fetches this token from the stub, so the stub's key
        // signs it.
        DtoMsg dto = getById(grpcServer.getBean(TokenService.class).getToken());

        assertThat(dto.getId()).isEqualTo("1");
        // The single authority, printed as a list, must be ROLE_user.
        assertThat(dto.getDto()).isEqualTo("[ROLE_user]");
    }

    @Test
    void callWithoutTokenOrWithForgedTokenIsUnauthenticated() throws Exception {
        SignedJWT token = SignedJWT.parse(grpcServer.getBean(TokenService.class).getToken());
        // Same header and claims as a valid token, re-signed with a fresh 2048-bit RSA key that
        // the JWK set does not publish, so only the signature differs.
        SignedJWT forged = new SignedJWT(token.getHeader(), token.getJWTClaimsSet());
        forged.sign(new RSASSASigner(new RSAKeyGenerator(2048).generate()));

        // Both a missing and a forged token must end in UNAUTHENTICATED, not in another status or
        // a reply.
        assertThatThrownBy(() -> getById(null)).isInstanceOfSatisfying(StatusRuntimeException.class,
                e -> assertThat(e.getStatus().getCode()).isEqualTo(Status.Code.UNAUTHENTICATED));
        assertThatThrownBy(() -> getById(forged.serialize())).isInstanceOfSatisfying(StatusRuntimeException.class,
                e -> assertThat(e.getStatus().getCode()).isEqualTo(Status.Code.UNAUTHENTICATED));
    }
}
