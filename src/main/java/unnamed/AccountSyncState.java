package unnamed;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link UserSettingsManager} for devices whose Play Store can't share its signed-in user: the
 * account is one of the device's Google accounts (the one already chosen while it stays on the
 * device, else the first), and there is no content filter.
 */
final class AccountSyncState implements UserSettingsManager {
    /** Guards account and loaded. */
    public final Object lock = new Object();
    public Account account;
    public final List<AccountChangeListener> listeners = new ArrayList<>();

    private final TvInputInfo2 accountSource;
    /** When false, no account is chosen. */
    private final boolean enabled;
    private boolean loaded;
    private boolean registered;

    AccountSyncState(Context context, TvInputInfo2 accountSource, boolean enabled) {
        this.accountSource = accountSource;
        this.enabled = enabled;
    }

    /** Chooses the account among the given device accounts. */
    public final void updateAccounts(Account[] accounts) {
        synchronized (lock) {
            Account chosen = null;
            if (enabled && accounts != null) {
                for (Account candidate : accounts) {
                    if (candidate.equals(account)) {
                        chosen = candidate;
                    }
                }
                if (chosen == null && accounts.length > 0) {
                    chosen = accounts[0];
                }
            }
            account = chosen;
            loaded = true;
        }
    }

    @Override
    public final Account getAccount() {
        synchronized (lock) {
            if (!loaded) {
                updateAccounts(accountSource.getAccounts());
            }
            return account;
        }
    }

    @Override
    public final String getContentFilter() {
        return null;
    }

    @Override
    public final boolean isLoaded() {
        synchronized (lock) {
            return loaded;
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            account = null;
            loaded = false;
        }
    }

    @Override
    public final void addListener(AccountChangeListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("The userSettingsChangeListener is null.");
        }
        // The first listener starts following the device's account changes.
        if (!registered) {
            AccountsRegistry.instance.listeners.add(new AccountUpdateDispatcher(this, 5));
            registered = true;
        }
        if (listeners.contains(listener)) {
            throw new IllegalStateException(
                    "Trying to register an already existing UserSettingsChangeListener: " + listener);
        }
        listeners.add(listener);
    }

    @Override
    public final void removeListener(AccountChangeListener listener) {
        listeners.remove(listener);
    }
}
