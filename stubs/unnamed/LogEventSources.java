package unnamed;

import android.content.Context;

/**
 * Stands in for Clearcut's data-collection check of events, made for an app's context with
 * options (ClearcutLogger newEvent's second argument, see bru.g).
 */
public final class LogEventSources {
    final String packageName;
    final LogEventOptions options;

    private LogEventSources(String packageName, LogEventOptions options) {
        this.packageName = packageName;
        this.options = options;
    }

    public static LogEventSources create(Context context, LogEventOptions options) {
        return new LogEventSources(context.getPackageName(), options);
    }
}
