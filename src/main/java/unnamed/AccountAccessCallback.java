package unnamed;

import android.util.Log;

public final class AccountAccessCallback implements esk {
    @Override
    public final void a(final Throwable t) {
        Log.w("OneGoogle", "Failed to grant account access to app", t);
    }

    @Override
    public final void b(final Object o) {
        // A false result means access was not granted; it is only logged.
        if (!(boolean) o) {
            Log.e("OneGoogle", "Failed to grant account access to app");
        }
    }
}
