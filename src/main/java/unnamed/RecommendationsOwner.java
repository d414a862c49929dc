package unnamed;

import android.accounts.AccountManager;
import android.content.Context;

/**
 * The notification service's Google-account notification manager. NotificationsService registers
 * accountsListener with accountManager for "com.google" accounts; account changes arrive in
 * onAccountsChanged, a locale change in onLocaleChanged, and dismissSetup is called while a
 * DeferredSetup notification is up. The readable older form, GoogleAccountNotificationManager,
 * posts no notification (its update and cancel are no-ops), and no account notification exists in
 * this code, so these three calls change nothing.
 */
public final class RecommendationsOwner {
    public final Object accountManager;
    public final Object accountsListener;

    public RecommendationsOwner(Context context) {
        this.accountManager = AccountManager.get(context);
        this.accountsListener = new AccountUpdateDispatcher(this, 0);
    }

    /** Accounts of type "com.google" changed. */
    public final void onAccountsChanged() {
    }

    /** The system locale changed. */
    public final void onLocaleChanged() {
    }

    /** A DeferredSetup notification is active. */
    public final void dismissSetup() {
    }
}
