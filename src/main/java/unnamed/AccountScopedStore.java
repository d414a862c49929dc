/*
 * Gives access to account owners and tells registered OwnersListeners when the accounts change.
 * The listener list and the AccountManager hook share one lifecycle. The first addListener
 * registers a system account-update listener for "com.google" accounts and starts a config load.
 * Removing the last listener unregisters it. Owner lookups go through OwnersLoader. Per-account
 * change events come back through AccountListener into notifyListeners. Lock order is always
 * listeners first, then the hook.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

public final class AccountScopedStore implements OwnersProvider {
    private final AccountDataStore accountStore;
    private final AccountsUpdateRegistration accountManagerHook;
    private final OwnersConfig config;
    private final OwnersLoader flagsLoader;
    private final AccountDataListener listener;
    /**
     * Guarded by its own monitor. Empty means the AccountManager hook should be unregistered.
     */
    private final List listeners;

    public AccountScopedStore(final Context applicationContext, final AccountDataStore accountStore, final OwnersConfig config, final LoaderOptions options) {
        // Created before the other fields so refreshAccount always has the same listener instance
        // to remove and re-add.
        this.listener = new AccountListener(this);
        this.listeners = new ArrayList();
        // Calling getClass on a null reference throws, so these two lines reject a null context or
        // store before anything is stored.
        applicationContext.getClass();
        accountStore.getClass();
        this.accountStore = accountStore;
        this.config = config;
        this.accountManagerHook = new AccountsUpdateRegistration(applicationContext, config, new AccountUpdateDispatcher(this, 1));
        this.flagsLoader = new OwnersLoader(applicationContext, accountStore, config, options);
    }

    @Override
    public final void addListener(final OwnersListener ownersListener) {
        synchronized (this.listeners) {
            // Only the transition from zero to one listener sets up the hook. Later listeners just
            // join the list.
            if (this.listeners.isEmpty()) {
                final AccountsUpdateRegistration accountManagerHook = this.accountManagerHook;
                synchronized (accountManagerHook) {
                    // The registered flag, checked under the hook's lock, keeps the same update
                    // listener from being added to AccountManager twice.
                    if (!accountManagerHook.registered) {
                        ((AccountManager) accountManagerHook.accountManager).addOnAccountsUpdatedListener((OnAccountsUpdateListener) accountManagerHook.updateListener, null, false, new String[] { "com.google" });
                        // A null handler delivers callbacks on the main thread, and false skips an
                        // immediate callback at registration time.
                        accountManagerHook.registered = true;
                    }
                }
                // The callback runs on whichever thread completes the config future, because it
                // uses a direct executor.
                Futures.addCallback(this.config.load(), new DispatchingCallback(this, 1), MoreExecutors.directExecutor());
            }
            this.listeners.add(ownersListener);
        }
    }

    @Override
    public final ListenableFuture getPrimary() {
        return this.flagsLoader.load(OwnersFunctions.ACCOUNT_PRIMARY);
    }

    @Override
    public final ListenableFuture getSecondary() {
        return this.flagsLoader.load(OwnersFunctions.ACCOUNT_SECONDARY);
    }

    public final void notifyListeners() {
        // Listeners are called while the list lock is held, so a concurrent addListener or
        // removeListener waits until every listener has been notified.
        synchronized (this.listeners) {
            final Iterator iterator = this.listeners.iterator();
            while (iterator.hasNext()) {
                ((OwnersListener) iterator.next()).onOwnersChanged();
            }
        }
    }

    @Override
    public final void removeListener(final OwnersListener ownersListener) {
        synchronized (this.listeners) {
            // Returns early so removal from an empty list never tries to unregister a hook that
            // was not set up.
            if (this.listeners.isEmpty()) {
                return;
            }
            // Removing a listener that was never added leaves the list unchanged. The hook stays
            // registered if others remain.
            this.listeners.remove(ownersListener);
            if (this.listeners.isEmpty()) {
                final AccountsUpdateRegistration accountManagerHook = this.accountManagerHook;
                synchronized (accountManagerHook) {
                    // The hook is marked unregistered even if AccountManager rejects the removal,
                    // so the next first listener registers it again.
                    if (accountManagerHook.registered) {
                        try {
                            ((AccountManager) accountManagerHook.accountManager).removeOnAccountsUpdatedListener((OnAccountsUpdateListener) accountManagerHook.updateListener);
                        }
                        catch (IllegalArgumentException ex) {
                            Log.w("OneGoogle", "Failed to remove an OnAccountsUpdatedListener", (Throwable) ex);
                        }
                        accountManagerHook.registered = false;
                    }
                }
            }
        }
    }

    /** Moves the account listener to the end of the account's listener list. */
    public final void refreshAccount(final Account account) {
        final AccountData accountData = this.accountStore.forAccount(account);
        final AccountDataListener value = this.listener;
        // Removal happens under the account data's own lock before re-adding, so the listener
        // never appears twice for that account.
        synchronized (accountData.lock) {
            accountData.listeners.remove(value);
        }
        accountData.addListener(this.listener, MoreExecutors.directExecutor());
    }
}
