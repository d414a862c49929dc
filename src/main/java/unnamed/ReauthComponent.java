/*
 * Wires the reauth object graph from a dependencies object into a set of providers, each built on
 * the ones before it. Leaf providers index into the dependencies, and later ones combine them,
 * ending with requestProvider and dispatcherProvider. createMonogramSink is the one method that
 * draws from the graph.
 */
package unnamed;

public final class ReauthComponent {
    public final Provider configProvider;
    public final Provider dispatcherProvider;
    public final Provider loggerProvider;
    public final Provider networkProvider;
    private final Provider clientProvider;
    private final Provider executorProvider;
    private final Provider fallbackCache;
    private final Provider fallbackDelegate;
    private final Provider fallbackProvider;
    private final Provider fallbackSink;
    private final Provider fallbackStore;
    private final Provider requestFactory;
    private final Provider requestProvider;
    private final Provider sessionProvider;
    public final Provider storageProvider;
    private final Provider storeProvider;

    public ReauthComponent(ReauthDependencies component) {
        configProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(component, 11));
        networkProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(component, 12));
        storageProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(component, 14));
        loggerProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(component, 15));
        executorProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(component, 10));
        // Assignment order matters: each provider from here on wraps fields assigned above it, so
        // moving one earlier would read an unassigned final field.
        sessionProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(configProvider, 13));
        clientProvider = SingleCheckProvider.wrapIfNeeded(new PairedProvider(executorProvider, sessionProvider, 10, null));
        requestFactory = new MonogramLoaderFactory(clientProvider);
        requestProvider = DoubleCheckProvider.wrapIfNeeded(new IndexedProvider(requestFactory, 8));
        fallbackProvider = ProviderDefaults.emptyProvider;
        fallbackDelegate = ProviderDefaults.emptyProvider;
        // All four fallback fields alias the same shared empty provider.
        fallbackCache = fallbackDelegate;
        fallbackStore = fallbackCache;
        fallbackSink = fallbackStore;
        // The casts require the executor and empty providers to implement ProviderFactory;
        // otherwise construction fails with ClassCastException.
        storeProvider = SingleCheckProvider.wrapIfNeeded(new MultiProvider((ProviderFactory) executorProvider, (ProviderFactory) fallbackProvider, (ProviderFactory) fallbackSink, (ProviderFactory) fallbackSink, (ProviderFactory) fallbackSink, (ProviderFactory) fallbackSink, 1, (byte[]) null));
        dispatcherProvider = SingleCheckProvider.wrapIfNeeded(new IndexedProvider(storeProvider, 9));
    }

    public final MonogramSink createMonogramSink() {
        // Fetches a resolver from requestProvider on each call and wraps it in a new drawable.
        MonogramTextResolver resolver = (MonogramTextResolver) requestProvider.get();
        return new MonogramDrawable(resolver);
    }
}
