/*
 * Holds both user-settings back ends and chooses between them. updateManager checks the installed
 * Play Store version and sets currentManager to the PlayStoreUserSettingsManager when that version
 * is new enough, or to the AccountSyncState otherwise. When the choice changes, the listeners in
 * listeners are moved onto the new manager, and each entry of changeListeners triggers an
 * immediate promo sync. currentManager stays null until updateManager first runs.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that selects either a {@link PlayStoreUserSettingsManager} or an
 * {@link AccountSyncState} as the current user settings manager.
 */
public final class UserSettingsManagerProvider {

  /**
   * Read once, when the instance is built, as the AccountSyncState flag; later changes do not
   * affect an existing instance.
   */
  private static volatile boolean defaultEnabled = true;

  private static volatile boolean pending = false;

  private static final Object lock = new Object();

  private static volatile UserSettingsManagerProvider instance;

  private final PlayStoreUserSettingsManager accountManager;

  private final AccountSyncState playSettingsProvider;

  /**
   * updateManager only reads these lists; it schedules one sync per entry here when the manager
   * changes.
   */
  public final List changeListeners;

  public boolean initialized;

  public UserSettingsManager currentManager;

  /**
   * Listeners that are carried over to whichever manager becomes current.
   */
  public final List listeners;

  private UserSettingsManagerProvider(Context context) {
    // The context passed to the first getInstance call is shared by both back ends and the
    // accounts registry.
    final boolean isCloudConfigEnabled = defaultEnabled;
    TvInputInfo2 inputInfo = new TvInputInfo2(context, null);
    AccountSyncState syncState = new AccountSyncState(context, inputInfo, isCloudConfigEnabled);
    PlayStoreUserSettingsManager manager = new PlayStoreUserSettingsManager(context);
    AccountsRegistry.initialize(context);
    listeners = new ArrayList<AccountChangeListener>();
    changeListeners =
      new ArrayList<>();

    playSettingsProvider = syncState;
    accountManager = manager;
  }

  /**
   * Returns the singleton instance, creating it with the given context on first use.
   */
  public static UserSettingsManagerProvider getInstance(Context context) {
    // Double-checked locking on a private lock; later calls ignore their context argument.
    UserSettingsManagerProvider provider = instance;
    if (provider == null) {
      synchronized (lock) {
        provider = instance;
        if (provider == null) {
          instance = provider = new UserSettingsManagerProvider(context);
        }
      }
    }
    return provider;
  }

  /** Removes the registered listeners from the current manager. */
  private final void unregisterListeners() {
    // Removes listeners from the old manager in reverse order but leaves this list intact, so
    // updateManager can add the same listeners to the new manager.
    for (int ii = listeners.size() - 1; ii >= 0; --ii) {
      currentManager.removeListener((AccountChangeListener) listeners.get(ii));
    }
  }

  public final void updateManager() {
    boolean isProviderChanged = false;

    final PlayStoreUserSettingsManager manager = accountManager;
    boolean supportsSharing = true;
    // Play Store account sharing needs at least this Play Store version.
    try {
      PackageInfo packageInfo = manager.context.getPackageManager().getPackageInfo("com.android.vending", 0);
      // Uses the long version code on API 28 and above, and the int versionCode otherwise.
      long versionCode = (Build.VERSION.SDK_INT >= 28)
          ? packageInfo.getLongVersionCode()
          : packageInfo.versionCode;
      // For example, version code 82352510 or higher selects the Play Store manager.
      supportsSharing = versionCode >= 82352510L;
    } catch (PackageManager.NameNotFoundException e) {
      Logging.logWithCause(PlayStoreUserSettingsManager.logger.atWarning(),
          "Failed to find package info for com.android.vending",
          "com/google/android/tvrecommendations/shared/usersettings/PlayStoreUserSettingsManager",
          "supportsPlayStoreAccountSharing", '\u0169', "PlayStoreUserSettingsManager.java", e);
      // Without a Play Store package, the provider falls back to AccountSyncState.
      supportsSharing = false;
    }

    if (supportsSharing) {
      // A change counts only when switching away from the other type. On the first call
      // currentManager is null, so no listeners are added and no sync is scheduled.
      if (currentManager instanceof AccountSyncState) {
        isProviderChanged = true;
        unregisterListeners();
      }

      currentManager = accountManager;
    } else {
      if (currentManager instanceof PlayStoreUserSettingsManager) {
        isProviderChanged = true;
        unregisterListeners();
      }

      currentManager = playSettingsProvider;
    }

    // Re-adds listeners in their stored order, after unregisterListeners has detached them from
    // the old manager.
    if (isProviderChanged) {
      for (int ii = 0; ii < listeners.size(); ++ii) {
        currentManager.addListener((AccountChangeListener) listeners.get(ii));
      }

      for (AccountChangeListener accountChangeListener : (List<AccountChangeListener>) changeListeners) {
        // Each listener's context field is cast to Context to schedule the sync.
        PromoSyncJobService.scheduleImmediateSyncJob(
            (Context) accountChangeListener.context,  PromoSyncReason.USER_SETTINGS_MANAGER_CHANGED);
      }
    }
    // Set on every call, whether or not the manager changed.
    initialized = true;
  }
}
