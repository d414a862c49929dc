/*
 * Declares a single-method contract for sending a LogEvent somewhere.
 */
package com.google.android.tvrecommendations.analytics;

public interface EventLogger {
    void log(LogEvent event);
}
