/*
 * Reacts to changes at the Play Store account URI by reloading the manager's settings and
 * comparing them with the values held before. If the account differs, every listener is notified;
 * if the content filter differs, an immediate promo sync is scheduled for each listener. The
 * snapshot and the comparison each run under the manager's lock, and loadFromProvider runs between
 * them and takes that lock itself.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import java.util.List;

final class UserSettingsObserver extends ContentObserver {

  private final PlayStoreUserSettingsManager manager;

  public UserSettingsObserver(PlayStoreUserSettingsManager manager, Handler handler) {
    super(handler);
    this.manager = manager;
  }

  /**
   * Both onChange overloads ignore their arguments and do the same sync.
   */
  @Override
  public final void onChange(boolean selfChange) {
    syncSettings();
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    syncSettings();
  }

  private final void syncSettings() {
    Account existingAccount = null;
    String existingContentFilter = null;
    synchronized (manager.lock) {
      existingAccount = manager.account;
      existingContentFilter = manager.contentFilter;
      // Without a cached account, fall back to the values persisted in the preferences.
      if (existingAccount == null) {
        SharedPreferences pref =
          manager.context.getSharedPreferences("PlayStoreUserSettingsManager", Context.MODE_PRIVATE);
        final String existedAccountName = pref.getString("account_name", null);
        if (existedAccountName != null) {
          existingAccount = manager.findAccountByName(existedAccountName);
        }
        // With no cached account, the content filter is also taken from preferences, even when no
        // account name is stored there.
        existingContentFilter = pref.getString("content_filter", null);
      }
    }

    // Reloading may replace account and contentFilter, or clear both on error, before the
    // comparison below.
    manager.loadFromProvider();

    synchronized (manager.lock) {
      if (!SurveyUtils.accountsEqual(manager.account, existingAccount)) {
        for (AccountChangeListener listener : (List<AccountChangeListener>) manager.listeners) {
          listener.onAccountChanged();
        }
      }
      if (!TextUtils.equals(manager.contentFilter, existingContentFilter)) {
        for (AccountChangeListener listener : (List<AccountChangeListener>) manager.listeners) {
          PromoSyncJobService.scheduleImmediateSyncJob((Context) listener.context,
                                                       PromoSyncReason.CONTENT_FILTER_CHANGED);
        }
      }
    }
  }
}
