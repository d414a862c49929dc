package com.google.android.tvrecommendations.config;

import android.content.Context;

/**
 * Holds no state; construction has no side effects and keeps no reference to the context.
 */
public class ConfigurationManager {
    /** Constructor of {@link ConfigurationManager}. */
    public ConfigurationManager(Context context) {
        // Do nothing.
    }
}
