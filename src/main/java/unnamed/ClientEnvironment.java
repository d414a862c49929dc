/*
 * Reads client state for an Android Context: two long values and three boolean checks.
 */
package unnamed;

import android.content.Context;

public interface ClientEnvironment {
    long getFirstTime(Context context);
    long getCount(Context context);
    boolean isEnabled(Context context);
    boolean isReady(Context context);
    boolean isCharging(Context context);
}
