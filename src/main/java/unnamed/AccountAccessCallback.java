/*
 * Logs a failed attempt to grant an app access to accounts, whether the future fails or completes
 * with false. A true result logs nothing.
 */
package unnamed;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

public final class AccountAccessCallback implements FutureCallback {
    @Override
    public final void onFailure(final Throwable t) {
        Log.w("OneGoogle", "Failed to grant account access to app", t);
    }

    @Override
    public final void onSuccess(final Object o) {
        // The result is unboxed, so it must be a non-null Boolean; null would throw a
        // NullPointerException here.
        if (!(boolean) o) {
            Log.e("OneGoogle", "Failed to grant account access to app");
        }
    }
}
