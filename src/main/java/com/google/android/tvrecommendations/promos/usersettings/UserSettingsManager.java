package com.google.android.tvrecommendations.promos.usersettings;

/**
 * Manages user settings.
 */
public interface UserSettingsManager {}
