package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import com.google.common.util.concurrent.Futures;

/**
 * HTTP client of the reauth library: sends an HttpRequest with the configured Cronet engine
 * (SwitchTask's default mode) and completes with the response body; see CronetCallback.
 */
public final class HttpClientImpl {
    public static final elk logger = elk.l("com/google/frameworks/client/data/android/HttpClientImpl");
    /** Shared by every client, so request ids in the log are unique. */
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public final Executor executor;
    private final HttpClientConfig config;

    public HttpClientImpl(final HttpClientConfig config) {
        this.config = config;
        this.executor = config.callbackExecutor;
    }

    public final ListenableFuture send(final HttpRequest request) {
        return Futures.transformAsync(Futures.immediateFuture(this.config.engineSupplier.get()),
                new SwitchTask(this, request, 12), this.config.executor);
    }
}
