package unnamed;

import android.content.Context;

/**
 * Holds the context that the promo config fetch reads the device's configuration from, and the
 * device profile the fetch builds from it the first time (null until then).
 */
public final class Dispatcher {
    public final Object context;
    public Object deviceConfig;

    public Dispatcher(Context context) {
        this.context = context.getApplicationContext();
    }
}
