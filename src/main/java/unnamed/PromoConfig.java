package unnamed;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import org.chromium.net.CronetEngine;

/**
 * Supplies the gRPC channel to the reauth front end: a host (TLS, port 443) or host:port, that of
 * the flag watson_front_end_server_uri, whose default is the host of ReauthParams.frontendAddress.
 * The channel comes from the transports registered with gRPC; the Cronet engine is the one the
 * library was initialized with.
 */
public final class PromoConfig {
    public final ReauthParams params;
    public final CronetEngine engine;

    public PromoConfig(final ReauthParams params, final CronetEngine engine) {
        this.params = params;
        this.engine = engine;
    }

    /** A new channel to the front end; the caller shuts it down after its call. */
    public final ManagedChannel buildImageManager() {
        return ManagedChannelBuilder.forTarget((String) PromoFlags.watsonFrontEndServerUri.get()).build();
    }
}
