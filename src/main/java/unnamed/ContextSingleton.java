/*
 * Holds only the application context, alongside a public volatile instance field and a shared lock
 * object.
 */
package unnamed;

import android.content.Context;

public final class ContextSingleton {
    public static volatile ContextSingleton instance;
    public static final Object lock = new Object();
    public final Context context;

    public ContextSingleton(Context context) {
        this.context = context.getApplicationContext();
    }
}
