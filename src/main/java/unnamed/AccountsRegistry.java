package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device's Google accounts, kept current by one AccountManager listener, which hands every
 * change on to the listeners registered here.
 */
public final class AccountsRegistry {
    private static final Object lock = new Object();
    public static volatile AccountsRegistry instance;

    public Account[] accounts;
    public final List<OnAccountsUpdateListener> listeners = new CopyOnWriteArrayList<>();

    private AccountsRegistry(Account[] accounts) {
        this.accounts = accounts;
    }

    /** Creates the registry once; later calls do nothing. */
    public static void initialize(Context context) {
        synchronized (lock) {
            if (instance != null) {
                return;
            }
            AccountManager accountManager = AccountManager.get(context.getApplicationContext());
            AccountsRegistry registry = new AccountsRegistry(accountManager.getAccountsByType("com.google"));
            // Updates arrive on the main thread.
            accountManager.addOnAccountsUpdatedListener(
                    new AccountUpdateDispatcher(registry, 3), null, false, new String[]{"com.google"});
            instance = registry;
        }
    }
}
