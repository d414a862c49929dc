package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Configuration of the reauth library's HTTP client: the executor requests are prepared on, the
 * executor results are delivered on, and the supplier of the Cronet engine that sends them.
 * ReauthLibrary fills it and ReauthComponent hands it out (binding 12).
 */
public final class HttpClientConfig {
    public ListeningExecutorService executor;
    public ListeningExecutorService callbackExecutor;
    public ProviderFactory engineSupplier;
}
