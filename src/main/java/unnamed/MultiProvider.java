package unnamed;

/**
 * Builds a value of the reauth component from the Context and five optional bindings (kind 1,
 * the only one used; all five are absent there). What it builds is not part of this code base:
 * only IndexedProvider kind 9 asks for it, and nothing asks for that, so get() is never reached.
 * The trailing array only tells this constructor apart from others of the same shape.
 */
public final class MultiProvider implements ProviderMarker {
    private final int kind;

    public MultiProvider(ProviderFactory context, ProviderFactory option1, ProviderFactory option2, ProviderFactory option3, ProviderFactory option4, ProviderFactory option5, int kind, byte[] unused) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("Binding kind " + this.kind + " of the reauth component is not available");
    }
}
