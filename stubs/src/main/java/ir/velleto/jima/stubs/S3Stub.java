package ir.velleto.jima.stubs;

import java.net.URI;

import lombok.extern.log4j.Log4j2;

import org.gaul.s3proxy.AuthenticationType;
import org.gaul.s3proxy.S3Proxy;
import org.jclouds.ContextBuilder;
import org.jclouds.blobstore.BlobStoreContext;

/**
 * Stands in for the S3 / MinIO server that 026's StorageProvider uses: S3Proxy over jclouds'
 * in-memory (transient) blob store on localhost:9000, access key minioadmin, secret key minioadmin
 * (AWS signature V2 or V4; clients use region us-east-1 or none). It runs until the process is
 * stopped; the files are gone then.
 */
@Log4j2
public class S3Stub {
    private static final String ACCESS_KEY = "minioadmin";
    private static final String SECRET_KEY = "minioadmin";

    public static void main(String[] args) throws Exception {
        BlobStoreContext context = ContextBuilder.newBuilder("transient")
                .credentials(ACCESS_KEY, SECRET_KEY)
                .build(BlobStoreContext.class);
        S3Proxy s3Proxy = S3Proxy.builder()
                .blobStore(context.getBlobStore())
                .endpoint(URI.create("http://localhost:9000"))
                .awsAuthentication(AuthenticationType.AWS_V2_OR_V4, ACCESS_KEY, SECRET_KEY)
                .build();
        s3Proxy.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                s3Proxy.stop();
            } catch (Exception e) {
                log.warn("S3Proxy did not stop", e);
            }
            context.close();
        }));
        log.info("S3 server on localhost:{}", s3Proxy.getPort());
    }
}
