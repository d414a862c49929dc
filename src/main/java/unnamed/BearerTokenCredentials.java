/*
 * Attaches one fixed access token to each gRPC call made with these credentials, or fails the call
 * if there is no token.
 */
package unnamed;

import io.grpc.CallCredentials;
import io.grpc.Metadata;
import io.grpc.Status;

import java.util.concurrent.Executor;

/** Call credentials that send an OAuth access token as "authorization: Bearer <token>". */
public final class BearerTokenCredentials extends CallCredentials {
    private static final Metadata.Key<String> AUTHORIZATION = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER);
    private final String token;

    public BearerTokenCredentials(final String token) {
        this.token = token;
    }

    @Override
    public final void applyRequestMetadata(final RequestInfo requestInfo, final Executor appExecutor, final MetadataApplier applier) {
        // A null token fails the call with UNAUTHENTICATED rather than sending it without an
        // authorization header.
        if (this.token == null) {
            applier.fail(Status.UNAUTHENTICATED.withDescription("No access token"));
            return;
        }
        // A fresh Metadata per call holds only the authorization header, which the applier adds to
        // that call's headers.
        final Metadata headers = new Metadata();
        headers.put(AUTHORIZATION, "Bearer " + this.token);
        applier.apply(headers);
    }

    @Override
    public final void thisUsesUnstableApi() {
    }
}
