/*
 * Holds a static check, keyed on the build type, that is called with an expected default-handler
 * class name.
 */
package com.google.android.tvrecommendations.application;

import android.os.Build;

/**
 * Verifies default uncaught exception handler.
 */
class DefaultUncaughtExceptionHandlerVerifier {
    static void assertHandlerClass(String expectedHandlerClass) {
        if (!Build.TYPE.equals("unknown")) {
        }
    }
}
