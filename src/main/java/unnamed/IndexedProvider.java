package unnamed;

/**
 * Provides one binding of the reauth component, selected by kind. The source's type depends on the
 * kind: ReauthDependencies for 10 to 12, 14 and 15, and for 8, 9 and 13 the provider of the
 * binding it derives from (for 8 the MonogramLoaderFactory).
 */
public final class IndexedProvider implements ProviderMarker {
    private final Object source;
    private final int kind;

    public IndexedProvider(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 8:
                // The text resolver reads the initials data that a new loader starts to load.
                return new MonogramTextResolver((MonogramSource) ((ProviderFactory) this.source).get());
            case 9:
                // Derived from MultiProvider kind 1; see there.
                throw new UnsupportedOperationException("Binding 9 of the reauth component is not available");
            case 10:
                return ((ReauthDependencies) this.source).context;
            case 11:
                return ((ReauthDependencies) this.source).executor;
            case 12:
                return ((ReauthDependencies) this.source).channelConfig;
            case 13:
                // The executor the monogram data loads on: the library's executor from kind 11.
                return ((ProviderFactory) this.source).get();
            case 14:
                return ((ReauthDependencies) this.source).reauthService;
            case 15:
                return ((ReauthDependencies) this.source).useObfuscatedPinEntry;
            default:
                throw new IllegalStateException("Unknown binding kind: " + this.kind);
        }
    }
}
