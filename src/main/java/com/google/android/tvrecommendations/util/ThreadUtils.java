package com.google.android.tvrecommendations.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.AnyThread;
import android.support.annotation.VisibleForTesting;

/**
 * Utility methods for managing thread operations.
 */
public class ThreadUtils {

    private static HandlerThread sBackgroundThread;
    private static final Object sBackgroundHandlerLock = new Object();
    private static volatile Handler sBackgroundHandler;

    /**
     * When false, both thread checks are skipped. It is only changed through the testing setter.
     */
    private static boolean sAreThreadChecksEnabled = true;

    /**
     * Throws IllegalStateException if not called on Main thread.
     */
    public static void checkMainThread() {
        if (sAreThreadChecksEnabled && !isOnMainThread()) {
            throw new IllegalStateException("This method must be called from the UI thread.");
        }
    }

    /**
     * Throws IllegalStateException if not called on worker thread.
     */
    public static void checkWorkerThread() {
        // Any thread other than the main looper's thread passes this check.
        if (sAreThreadChecksEnabled && isOnMainThread()) {
            throw new IllegalStateException("This method must be called from the worker thread.");
        }
    }

    /**
     * Allow or disallow thread checks methods.
     * This should be only used for testing purposes.
     */
    @VisibleForTesting
    public static void setAreThreadChecksEnabledForTesting(boolean enabled) {
        sAreThreadChecksEnabled = enabled;
    }

    public static boolean areThreadChecksEnabled() {
        return sAreThreadChecksEnabled;
    }

    private static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Returns a shared handler that should be used instead of instantiating new handlers.
     * On every call it checks whether the handler is null, and if so it creates a new HandlerThread
     * and calls start() on it.
     */
    @AnyThread
    public static Handler getSharedBackgroundHandler() {
        // This is double-checked locking. The handler field is volatile, so the unlocked read only
        // ever sees a fully built handler.
        Handler result = sBackgroundHandler;
        if (result == null) {
            synchronized (sBackgroundHandlerLock) {
                // The field is re-read under the lock so that two racing callers do not each start
                // a thread.
                result = sBackgroundHandler;
                if (result == null) {
                    sBackgroundThread = new HandlerThread("SharedBackgroundThread");
                    sBackgroundThread.start();
                    // getLooper() waits until the new thread has prepared its looper. The handler
                    // is published only after that, so exactly one shared thread is ever created.
                    result = sBackgroundHandler = new Handler(sBackgroundThread.getLooper());
                }
            }
        }

        return result;
    }

    private ThreadUtils() {}
}
