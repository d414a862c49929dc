package com.google.android.tvrecommendations.config;

/**
 * Provides an easy way to access configurations.
 */
public class Flags {
    /** Whether or not to show the promo rows on the home screen. */
    public static boolean getFlagShowPromoRows() {
        // Fixed at false, so promo rows never show whatever else is configured.
        return false;
    }
}
