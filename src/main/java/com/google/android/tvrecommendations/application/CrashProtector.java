/*
 * Installs a process-wide default uncaught exception handler that logs the throwable and then ends
 * the process with exit status 0.
 */
package com.google.android.tvrecommendations.application;

import android.util.Log;

/**
 * Gets invoked when module crashes with uncaught exception.
 */
class CrashProtector {
    private static final String TAG = "TvRecommendations";

    private static class CrashProtectorUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable cause) {
            Log.e(TAG, "Killing the app because of an uncaught exception", cause);
            // Exits directly rather than rethrowing, so no other handler sees the exception after
            // it is logged.
            System.exit(0);
        }
    }

    static void startCrashMonitor() {
        DefaultUncaughtExceptionHandlerVerifier.assertHandlerClass("com.android.internal.os.RuntimeInit$KillApplicationHandler");
        Thread.UncaughtExceptionHandler handler = new CrashProtectorUncaughtExceptionHandler();
        // Replaces whatever default handler was set before; it is not kept or chained.
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
