package com.google.android.tvrecommendations.promos.usersettings;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

import unnamed.UserSettingsManagerProvider;

/**
 * Facade for retrieving user settings.
 */
public class UserSettingsManagerFacade {

    /** Hands on to the app's user settings manager provider. */
    private final UserSettingsManagerProvider provider;

    public UserSettingsManagerFacade(Context context) {
        provider = UserSettingsManagerProvider.getInstance(context);
    }

    /**
     * Returns the current Account to use with server calls.
     *
     * @return the user's current account, or {@code null} if no account is selected.
     */
    @Nullable
    public Account getCurrentAccount() {
        // Null when no account is selected.
        if (!provider.initialized) {
            provider.updateManager();
        }
        return provider.currentManager.getAccount();
    }

    /**
     * Returns the content filter request parameters.
     *
     * @return the content filter request parameter linked to the user's account.
     */
    @Nullable
    public String getContentFilters() {
        // Null when there are no filter parameters.
        if (!provider.initialized) {
            provider.updateManager();
        }
        return provider.currentManager.getContentFilter();
    }

    /** Adds a standard user settings change listener. */
    public void addUserSettingsChangeListener(UserSettingsChangeListener listener) {
        // Do nothing.
    }

    /**
     * Returns null, so tests must not dereference the result.
     */
    @VisibleForTesting
    UserSettingsManager getUserSettingsManager() {
        return null;
    }

    public void syncUserSettingsManager() {
        provider.updateManager();
    }
}
