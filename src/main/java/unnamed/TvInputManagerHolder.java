package unnamed;

import android.media.tv.TvInputManager;

/** Holds the system TvInputManager for TvInputResolver. */
public final class TvInputManagerHolder {
    public final Object manager;

    public TvInputManagerHolder(TvInputManager manager, byte[] unused) {
        this.manager = manager;
    }
}
