package com.google.android.tvrecommendations.promos.usersettings;

import android.accounts.Account;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;

/**
 * Facade for retrieving user settings.
 */
public class UserSettingsManagerFacade {

    /**
     * Keeps no reference to the context and holds no state.
     */
    public UserSettingsManagerFacade(Context context) {
        // Do nothing.
    }

    /**
     * Returns the current Account to use with server calls.
     *
     * @return the user's current account, or {@code null} if no account is selected.
     */
    @Nullable
    public Account getCurrentAccount() {
        // Always null here, so callers must handle the case where no account is selected.
        return null;
    }

    /**
     * Returns the content filter request parameters.
     *
     * @return the content filter request parameter linked to the user's account.
     */
    @Nullable
    public String getContentFilters() {
        // Always null here, so callers must handle the case of no filter parameters.
        return null;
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
        // Do nothing.
    }
}
