package unnamed;

import android.media.tv.TvInputManager;

/**
 * Holds the system TvInputManager for TvInputResolver (not Guava's Futures.FutureCombiner, which
 * ResultCombiner uses under its own name).
 */
public final class FutureCombiner {
    public final Object manager;

    public FutureCombiner(TvInputManager manager, byte[] unused) {
        this.manager = manager;
    }
}
