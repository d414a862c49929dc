package unnamed;

import android.app.Application;
import android.content.Context;

/** Stands in for Primes' (outside library) process check: d(context) is true in the app's main process. */
public final class cje {
    private cje() {
    }

    public static boolean d(Context context) {
        return context.getPackageName().equals(Application.getProcessName());
    }
}
