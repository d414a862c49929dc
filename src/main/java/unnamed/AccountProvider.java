package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The TV home account: the "com.google" account that the home screen tells the app about (its
 * name is kept in preferences as "account_name"). Listeners hear of every change of the account.
 * The account is cleared when it is removed from the device. The account is set by
 * TvLauncherAccountReceiver, under lock.
 */
public final class AccountProvider {
  private static AccountProvider instance;

  public final Object lock = new Object();
  public final SharedPreferences preferences;
  public final ListenerRegistry listenerRegistry = new ListenerRegistry();
  public Account account;

  /** The listeners (TaskCallback) told of account changes. */
  public static final class ListenerRegistry {
    public final List listeners = new CopyOnWriteArrayList();
  }

  private AccountProvider(Context context) {
    this.preferences = context.getSharedPreferences("AccountProvider", Context.MODE_PRIVATE);
    String name = preferences.getString("account_name", null);
    if (name != null) {
      this.account = new Account(name, "com.google");
    }
    AccountManager.get(context).addOnAccountsUpdatedListener(
        new AccountUpdateDispatcher(this, 4), null, false, new String[] {"com.google"});
  }

  public static synchronized AccountProvider getInstance(Context context) {
    if (instance == null) {
      instance = new AccountProvider(context.getApplicationContext());
    }
    return instance;
  }

  /** getInstance under the name some callers use. */
  public static AccountProvider of(Context context) {
    return getInstance(context);
  }

  public boolean hasAccount() {
    synchronized (lock) {
      return account != null;
    }
  }

  public Account getAccount() {
    synchronized (lock) {
      return account;
    }
  }

  /** Whether there is a TV home account. */
  public boolean isEnabled() {
    return hasAccount();
  }

  @SuppressWarnings("unchecked")
  public void addListener(TaskCallback listener) {
    listenerRegistry.listeners.add(listener);
  }

  /** Clears the account and its stored name, and tells the listeners; nothing to do without one. */
  public void clearAccount() {
    synchronized (lock) {
      if (account == null) {
        return;
      }
      account = null;
      preferences.edit().remove("account_name").apply();
      for (Object listener : listenerRegistry.listeners) {
        ((TaskCallback) listener).onAccountChanged();
      }
    }
  }

  /** The account is gone from the device. */
  public void onAccountRemoved() {
    clearAccount();
  }
}
