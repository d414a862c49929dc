/*
 * Log backend that maps each record's priority to the matching android.util.Log call and passes
 * the cause along; the private constructor leaves DEFAULT as the one instance.
 */
package unnamed;

import android.util.Log;

/** The system backend: writes each record to android.util.Log with its cause. */
public final class SystemBackendFactory implements BackendFactory {
    public static final SystemBackendFactory DEFAULT = new SystemBackendFactory();

    private SystemBackendFactory() {
    }

    @Override
    public void write(String tag, int priority, String message, Throwable cause) {
        switch (priority) {
            case Log.ERROR:
                Log.e(tag, message, cause);
                break;
            case Log.WARN:
                Log.w(tag, message, cause);
                break;
            case Log.INFO:
                Log.i(tag, message, cause);
                break;
            case Log.DEBUG:
                Log.d(tag, message, cause);
                break;
            // Verbose and any other priority, such as Log.ASSERT (7), are written here.
            default:
                Log.v(tag, message, cause);
                break;
        }
    }
}
