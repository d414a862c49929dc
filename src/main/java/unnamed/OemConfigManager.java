package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages the OEM configuration lifecycle.
 *
 * <p>Use {@link #getInstance(Context)} to get the instance of this class. {@link
 * #addListener(InputListener)} allows listeners to observe configuration updates.
 */
public final class OemConfigManager {

  public static final Object lock = new Object();
  public static OemConfigManager instance;
  /**
   * Listeners are kept without duplicates, in the order added, and are called synchronously from
   * loadConfiguration and applyConfiguration.
   */
  private final List listeners = new ArrayList<>(10);
  private final Context appContext;
  public String packageName;
  public OemConfigData configData;

  private OemConfigManager(Context context) {
    this.appContext = context;
    loadConfiguration();
  }

  /**
   * Lazily creates the single instance under the lock. Only the application context is kept, so
   * the caller's context is not retained.
   */
  public static OemConfigManager getInstance(Context context) {
    synchronized (lock) {
      if (instance == null) {
        instance = new OemConfigManager(context.getApplicationContext());
      }
    }

    return instance;
  }

  private void notifyListeners() {
    for (InputListener listener : (List<InputListener>) listeners) {
      listener.onConfigurationChanged();
    }
  }

  /** Observes configuration updates. */
  public void addListener(InputListener listener) {
    if (!listeners.contains(listener)) {
      listeners.add(listener);
    }
  }

  /**
   * Scans for system packages receiving the partner configuration broadcast. If more than one is
   * found, the last one in the list is chosen.
   */
  public void loadConfiguration() {
    List<ResolveInfo> partnerConfigs = appContext.getPackageManager()
        .queryBroadcastReceivers(new Intent("com.google.android.tvlauncher.action.PARTNER_CONFIGURATION"), 0);

    ResolveInfo selectedPartnerConfig = null;

    // Non-system receivers are skipped. A null query result leaves no selection and no package
    // name.
    if (partnerConfigs != null) {
      for (ResolveInfo partnerConfig : partnerConfigs) {
        if (SurveyUtils.isSystemActivity(partnerConfig)) {
          selectedPartnerConfig = partnerConfig;
        }
      }
    }

    packageName = selectedPartnerConfig != null ? selectedPartnerConfig.activityInfo.packageName : null;
    // Data is loaded only when a partner package was found. Otherwise the data object is created
    // with true, and startLoading is not called.
    if (packageName != null) {
      configData = new OemConfigData(appContext, false);
      configData.startLoading();
    } else {
      configData = new OemConfigData(appContext, true);
    }

    // Listeners are notified whether or not a partner package was found. When this runs during
    // construction, the list is still empty.
    notifyListeners();
  }

  /** Reloads the configuration data if it isn't loaded yet and notifies the listeners. */
  public void applyConfiguration() {
    OemConfigData data = this.configData;
    if (!data.loaded) {
      data.resetValues();
      data.updateState(false);
      data.loadValues();
    }
    notifyListeners();
  }

  @Override
  public String toString() {
    return "OemConfiguration{packageName='" + packageName + "', configurationData=" + configData
        + "}";
  }

  public String getBrandName() {
    return configData.launchAfterBootPackage;
  }

  public boolean isFeatureEnabled() {
    return configData.headsUpEnabled;
  }

  public boolean isDefaultSetup() {
    return configData.launchOnWake;
  }
}
