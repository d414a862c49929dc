package com.google.android.tvrecommendations.util;

/**
 * A clock that can be disposed to return controllable time values for testing.
 */
public class Clock {
    public static Clock getInstance() {
        return sInstance;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private static Clock sInstance;

    static {
        // Created once at class load, so getInstance never returns null.
        sInstance = new Clock();
    }
}
