package unnamed;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

/**
 * Stands in for the Play services account owners client's AccountManager hook: the listener to
 * register for Google account updates and whether it is registered (the caller registers it).
 */
public final class AccountsUpdateRegistration {
    public final AccountManager accountManager;
    public final OnAccountsUpdateListener updateListener;
    public boolean registered;

    public AccountsUpdateRegistration(Context context, OwnersConfig config, OnAccountsUpdateListener updateListener) {
        this.accountManager = AccountManager.get(context);
        this.updateListener = updateListener;
    }
}
