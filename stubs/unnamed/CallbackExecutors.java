package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stands in for Play services' TaskExecutors: MAIN runs task listeners on the main thread. */
public final class CallbackExecutors {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private CallbackExecutors() {
    }
}
