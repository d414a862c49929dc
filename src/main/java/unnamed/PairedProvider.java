package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Builds a value from two bindings, selected by kind. Kind 10 (the only one used) creates the
 * monogram data from the Context and the executor it loads on. The trailing array only tells this
 * constructor apart from others of the same shape and is always null.
 */
public final class PairedProvider implements ProviderMarker {
    private final ProviderFactory first;
    private final ProviderFactory second;
    private final int kind;

    public PairedProvider(ProviderFactory first, ProviderFactory second, int kind, byte[] unused) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 10) {
            return new MonogramState((Context) this.first.get(), (ListeningExecutorService) this.second.get());
        }
        throw new IllegalStateException("Unknown binding kind: " + this.kind);
    }
}
