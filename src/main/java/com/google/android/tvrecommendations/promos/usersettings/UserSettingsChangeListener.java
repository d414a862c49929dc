package com.google.android.tvrecommendations.promos.usersettings;

import android.accounts.Account;

/** Callback interface used to notify changes of user settings. */
public interface UserSettingsChangeListener {

    /**
     * Called when the account used for Google services changes.
     *
     * @param newAccount the user's newly selected account.
     */
    void onAccountChanged(Account newAccount);

    /**
     * Called when the content filters change.
     *
     * @param newContentFilterParams the new content filter parameters.
     */
    void onContentFiltersChanged(String newContentFilterParams);
}
