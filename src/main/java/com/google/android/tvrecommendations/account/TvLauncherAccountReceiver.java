/*
 * Keeps the stored home account in step with the account name carried by the home-account-changed
 * broadcast. A non-null name that differs from the stored one causes the old account to be
 * cleared. A new account of type "com.google" is then set on the provider under its lock, saved to
 * preferences under "account_name" and announced to every registered listener. A null name clears
 * any stored account, and a name equal to the stored one changes nothing.
 */
package com.google.android.tvrecommendations.account;

import android.accounts.Account;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountProvider;
import unnamed.TaskCallback;

/**
 * Broadcast receiver to receive updates for the TV home account.
 */
public class TvLauncherAccountReceiver extends BroadcastReceiver {

  /**
   * Created lazily from the receiving context on the first matching broadcast, then reused by
   * later broadcasts to this receiver instance.
   */
  private AccountProvider accountHelper;

  @Override
  public final void onReceive(Context context, Intent intent) {
    if ("com.google.android.tvrecommendations.intent.action.HOME_ACCOUNT_CHANGED".equals(intent.getAction())) {
      String accountName =
          intent.getStringExtra("com.google.android.tvrecommendations.intent.extra.ACCOUNT_NAME");
      // Every other action is ignored, so the provider is looked up only for the
      // home-account-changed action.
      if (accountHelper == null) {
        accountHelper = AccountProvider.getInstance(context);
      }
      if (accountName != null) {
        if (accountHelper.hasAccount()) {
          // If the account name is the same, there's nothing to do.
          if (accountName.equals(accountHelper.getAccount().name)) {
            return;
          }
          // Clearing first is required, because the locked block below throws
          // IllegalStateException when the provider still holds an account.
          accountHelper.clearAccount();
        }
        Account account = new Account(accountName, "com.google");

        AccountProvider provider = accountHelper;
        // The account assignment, the preference write and the listener calls all run under the
        // provider's lock, so listeners are notified while the lock is still held.
        synchronized (provider.lock) {
          if (provider.account != null) {
            throw new IllegalStateException("An account already exists.");
          }
          provider.account = account;
          String name = provider.account.name;
          provider.preferences.edit().putString("account_name", name).apply();
          // Notify the registered listeners of the new account.
          Iterator iterator = ((List) provider.listenerRegistry.listeners).iterator();
          while (iterator.hasNext()) {
            ((TaskCallback) iterator.next()).onAccountChanged();
          }
        }
      } else if (accountHelper.hasAccount()) {
        accountHelper.clearAccount();
      }
    }
  }
}
