/*
 * Routes one account-change callback to one of six branches, chosen by the kind given at
 * construction, each casting the shared target to its own type. Some branches only notify, while
 * others refresh per-account data, compare a saved account name, store the new array, or detect
 * removal or change of a tracked account. The object passed in must match the type its kind casts
 * to, or onAccountsUpdated throws ClassCastException.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class AccountUpdateDispatcher implements OnAccountsUpdateListener {
    final Object target;
    /**
     * Kinds 0 to 4 have their own cases; any other value takes the default branch, which treats
     * the target as AccountScopedSyncState.
     */
    private final int kind;

    @Override
    public final void onAccountsUpdated(Account[] accountArr) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((RecommendationsOwner) this.target).onAccountsChanged();
                return;
            case 1:
                AccountScopedStore accountScopedStore = (AccountScopedStore) this.target;
                accountScopedStore.notifyListeners();
                int length = accountArr.length;
                for (int i2 = 0; i2 < length; i2++) {
                    accountScopedStore.refreshAccount(accountArr[i2]);
                }
                return;
            // A sync is requested only when the account name saved under the flags key differs
            // from the current primary account; a missing key reads as an empty string.
            case 2:
                PreferenceController preferenceController = (PreferenceController) this.target;
                if (!TextUtils.equals(((SharedPreferences) preferenceController.settings).getString("__tvrecommendations_flags_account", ""), preferenceController.getPrimaryAccountName())) {
                    preferenceController.requestSync();
                    return;
                }
                return;
            // The array is stored before the loop, so each listener receives the same array the
            // registry now holds.
            case 3:
                AccountsRegistry accountsRegistry = (AccountsRegistry) this.target;
                accountsRegistry.accounts = accountArr;
                for (OnAccountsUpdateListener onAccountsUpdateListener : accountsRegistry.listeners) {
                    onAccountsUpdateListener.onAccountsUpdated(accountsRegistry.accounts);
                }
                return;
            // With no tracked account this returns without acting; otherwise onAccountRemoved runs
            // only if no entry in the new list equals the tracked account, and the call is made
            // after the lock is released.
            case 4:
                AccountProvider accountProvider = (AccountProvider) this.target;
                synchronized (accountProvider.lock) {
                    if (accountProvider.account == null) {
                        return;
                    }
                    int length2 = accountArr.length;
                    for (int i3 = 0; i3 < length2; i3++) {
                        if (accountArr[i3].equals(accountProvider.account)) {
                            return;
                        }
                    }
                }
                accountProvider.onAccountRemoved();
                return;
            default:
                // The account from before the update is captured under the lock, so listeners are
                // told only when updateAccounts leaves a different account, including a change to
                // or from null.
                Account account = null;
                AccountSyncState accountSyncState = (AccountSyncState) this.target;
                synchronized (accountSyncState.lock) {
                    if (accountSyncState.account != null) {
                        account = accountSyncState.account;
                    }
                }
                accountSyncState.updateAccounts(accountArr);
                synchronized (accountSyncState.lock) {
                    if (!SurveyUtils.accountsEqual(accountSyncState.account, account)) {
                        for (AccountChangeListener userSettingsChangeListener : accountSyncState.listeners) {
                            userSettingsChangeListener.onAccountChanged();
                        }
                    }
                }
                return;
        }
    }

    public AccountUpdateDispatcher(RecommendationsOwner recommendationsOwner, int i) {
        this.kind = i;
        this.target = recommendationsOwner;
    }

    public AccountUpdateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
