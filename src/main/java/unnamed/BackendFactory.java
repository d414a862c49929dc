package unnamed;

/** A logging backend: where the formatted records of all loggers are written. */
public interface BackendFactory {
    /** priority is an android.util.Log priority; cause may be null. */
    void write(String tag, int priority, String message, Throwable cause);
}
