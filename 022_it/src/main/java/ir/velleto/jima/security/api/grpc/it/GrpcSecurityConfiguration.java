package ir.velleto.jima.security.api.grpc.it;

import net.devh.boot.grpc.server.security.check.AccessPredicate;
import net.devh.boot.grpc.server.security.check.GrpcSecurityMetadataSource;
import net.devh.boot.grpc.server.security.check.ManualGrpcSecurityMetadataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class GrpcSecurityConfiguration {

    @Bean
    GrpcSecurityMetadataSource grpcSecurityMetadataSource() {
        final ManualGrpcSecurityMetadataSource manualGrpcSecurityMetadataSource = new ManualGrpcSecurityMetadataSource();
        // No per-method rules are registered, so this default applies to every gRPC method: each
        // call needs an authenticated caller.
        manualGrpcSecurityMetadataSource.setDefault(AccessPredicate.authenticated());
        return manualGrpcSecurityMetadataSource;
    }
}
