/*
 * Client interceptor with two behaviours chosen by kind. Kind 0 wraps each call so that stored
 * metadata is merged into its request headers. Any other kind reads a boolean flag on every call.
 * When the flag is true, it puts a cache configuration into the call options and wraps the new
 * call in a caching call that gets the same configuration. The shared field holds the metadata or
 * the flag supplier, depending on kind.
 */
package unnamed;

import android.os.SystemClock;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

public final class AuthInterceptor implements ClientInterceptor {
    private final int kind;
    /**
     * Holds Metadata when kind is 0 and a Serializable2 flag supplier otherwise; any other pairing
     * fails with ClassCastException when a call is intercepted.
     */
    public final Object flagSupplier;

    public AuthInterceptor(Object interceptor, int kind) {
        super();
        this.kind = kind;
        this.flagSupplier = interceptor;
    }

    public final ClientCall interceptCall(MethodDescriptor method, CallOptions callOptions, Channel next) {
        switch(kind) {
            case 0:
                ClientCall call = next.newCall(method, callOptions);
                return new HeadersClientCall(this, call);
            default:
                ClientCall delegateCall;

                // With the flag false, the call is created with the original options and returned
                // unwrapped.
                if (!((Boolean)((Serializable2) this.flagSupplier).get())) {
                    delegateCall = next.newCall(method, callOptions);
                } else {
                    CacheControl cacheControl = (CacheControl) callOptions.getOption(CacheOptions.KEY);
                    CacheConfig config;
                    if (cacheControl == null) {
                        String requestString = "https://" + next.authority() + "/" + method.getFullMethodName();
                        // elapsedRealtime counts from boot, so the timestamp is unaffected by
                        // wall-clock changes.
                        long timeStamp = SystemClock.elapsedRealtime();
                        CacheRequest cacheRequest = new CacheRequest(null, requestString, false, timeStamp);
                        config = new CacheConfig(cacheRequest);
                    } else {
                        String authority = next.authority();
                        String requestString = CacheControl.toHeader(cacheControl);
                        long timeStamp = SystemClock.elapsedRealtime();
                        CacheRequest cacheRequest = new CacheRequest(authority, requestString, true, timeStamp);
                        config = new CacheConfig(cacheRequest);
                    }

                    // The same config object goes into the options and into the wrapper, so both
                    // sides share one instance.
                    CallOptions options = callOptions.withConfig(config);
                    delegateCall = next.newCall(method, options);
                    delegateCall = new CachingCall(delegateCall, config);
                }

                return delegateCall;
        }
    }
}
