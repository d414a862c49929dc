package com.google.android.tvrecommendations.analytics;

/**
 * An abstract class which allows to send App Events to any enhanced logging feature.
 */
public abstract class AppEventLogger {
    private static AppEventLogger sInstance;

    public static AppEventLogger getInstance() {
        // The first call creates a logger that discards every event, and later calls return that
        // same one.
        if (sInstance == null) {
            sInstance = new AppEventLogger() {
                @Override
                public void log(LogEvent logEvent) {
                    // No op.
                }
            };
        }
        return sInstance;
    }

    public abstract void log(LogEvent logEvent);
}
