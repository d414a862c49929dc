package com.google.android.tvrecommendations.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.google.android.tvrecommendations.shared.util.OemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides access to the OEM configuration.
 *
 * <p>Retrieve the instance of the object using {@link #get(Context)}.
 *
 * <p>The data is loaded at construction time and refreshed when the OEM configuration package is
 * installed, updated or uninstalled.
 */
public class OemConfiguration {

  public interface OnOemConfigurationChangedListener {
    /** Called when the OEM configuration data change. */
    void onOemConfigurationChanged();
  }

  private static final String TAG = "OemConfiguration";
  private static final boolean DEBUG = false;

  private static final Object sLock = new Object();
  @SuppressLint("StaticFieldLeak")
  private static OemConfiguration sOemConfiguration;

  private final Context mAppContext;
  private String mPackageName;

  private static final int DEFAULT_QUOTA = 1;

  private OemConfigurationData mConfigurationData;

  /**
   * Field initializers run before the constructor body, so the notifyListeners call made during
   * construction iterates an empty list, not null.
   */
  private List<OnOemConfigurationChangedListener> mOnOemConfigurationChangedListeners =
      new ArrayList<>(10);

  /**
   * Returns the OEM configuration instance or creates it if it doesn't exist.
   *
   * @param context Context from which to get package manager and access settings values
   * @return Instance of the OemConfiguration
   */
  public static OemConfiguration get(@NonNull Context context) {
    // sLock guards creation and the notify calls, so refreshes and the listener callbacks they
    // trigger run while it is held.
    synchronized (sLock) {
      if (sOemConfiguration == null) {
        // The application context is kept so the static instance holds no Activity or Service
        // context.
        sOemConfiguration = new OemConfiguration(context.getApplicationContext());
      }
      return sOemConfiguration;
    }
  }

  /** Resets internal static variables to its default state. Used for testing. */
  @VisibleForTesting
  public static void reset() {
    sOemConfiguration = null;
  }

  public static void notifyPackageInstalled(@NonNull String packageName) {
    synchronized (sLock) {
      // Any install while no configuration package is known triggers a full rescan. packageName
      // itself is not checked; the rescan decides which package is used.
      if (sOemConfiguration != null && sOemConfiguration.mPackageName == null) {
        sOemConfiguration.refreshConfigurationPackageAndData();
      }
    }
  }

  public static void notifyPackageUpdated(@NonNull String packageName) {
    synchronized (sLock) {
      // Only an update of the package in use matters. The package stays the same and only its data
      // is reloaded.
      if (sOemConfiguration != null && packageName.equals(sOemConfiguration.mPackageName)) {
        sOemConfiguration.refreshData();
      }
    }
  }

  public static void notifyPackageUninstalled(@NonNull String packageName) {
    synchronized (sLock) {
      // Removing the package in use forces a rescan, which may pick another package or fall back
      // to default data.
      if (sOemConfiguration != null && packageName.equals(sOemConfiguration.mPackageName)) {
        sOemConfiguration.refreshConfigurationPackageAndData();
      }
    }
  }

  /**
   * Constructs a new OemConfiguration object.
   *
   * @param appContext Context used to access package manager and settings values within
   */
  private OemConfiguration(@NonNull Context appContext) {
    if (DEBUG) {
      Log.d(TAG, "creating OemConfiguration instance");
    }
    mAppContext = appContext;
    refreshConfigurationPackageAndData();
  }

  private void refreshConfigurationPackageAndData() {
    mPackageName = OemUtils.getCustomizationApp(mAppContext.getPackageManager());
    if (mPackageName != null) {
      if (DEBUG) {
        Log.d(TAG, "Found oem config package: " + mPackageName);
      }
      mConfigurationData = new OemConfigurationData(mAppContext, false);
      mConfigurationData.load();
    } else {
      if (DEBUG) {
        Log.d(TAG, "Didn't find oem config package");
      }
      // If the package cannot be found, we still initialize the OEM data with the
      // default values
      mConfigurationData = new OemConfigurationData(mAppContext, true);
    }
    // Listeners hear of every rescan, including one that fell back to defaults.
    notifyListeners();
  }

  /** Updates the OEM configuration data if the OEM configuration package has been updated. */
  @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
  public void refreshData() {
    if (DEBUG) {
      Log.d(TAG, "refreshing the OEM configuration data");
    }
    // Keeps the current package; only refreshConfigurationPackageAndData changes it.
    mConfigurationData.refresh();
    notifyListeners();
  }

  private void notifyListeners() {
    for (OnOemConfigurationChangedListener listener : mOnOemConfigurationChangedListeners) {
      listener.onOemConfigurationChanged();
    }
  }

  @VisibleForTesting
  String getPackageName() {
    return mPackageName;
  }

  @VisibleForTesting
  OemConfigurationData getConfigurationData() {
    return mConfigurationData;
  }

  @VisibleForTesting
  void setConfigurationData(OemConfigurationData configurationData) {
    mConfigurationData = configurationData;
  }

  @NonNull
  List<String> getNotificationWhitelist() {
    return mConfigurationData.getPackageNotificationWhitelist();
  }

  /**
   * Gets the channel quota for an app defined in the OemConfiguration
   *
   * @param packageName the name of the package whose channel quota we want to retrieve
   * @return the number of channel s allowed per app
   */
  public int getChannelQuota(String packageName) {
    int quota = mConfigurationData.getAppChannelQuota(packageName);
    // -1 means the app has no configured quota, and such apps get DEFAULT_QUOTA.
    if (quota == -1) {
      quota = DEFAULT_QUOTA;
    }
    return quota;
  }

  /** Returns the headsup notification font defined in the OEM configuration. */
  public String getHeadsUpNotificationFont() {
    return mConfigurationData.getHeadsupNotificationsFont();
  }

  /**
   * Returns the headsup notification text color defined in the OEM configuration, or {@code
   * defaultColor} if it is not defined.
   */
  public int getHeadsUpNotificationTextColor(int defaultColor) {
    return mConfigurationData.getHeadsupNotificationsTextColor(defaultColor);
  }

  /**
   * Returns the headsup notification background color defined in the OEM configuration, or {@code
   * defaultColor} if it is not defined.
   */
  public int getHeadsUpNotificationBackgroundColor(int defaultColor) {
    return mConfigurationData.getHeadsupNotificationsBackgroundColor(defaultColor);
  }

  /**
   * Returns the headsup notification location defined in the OEM configuration. If the location is
   * not defined, Gravity END | TOP is used as default.
   */
  public int getHeadsUpNotificationLocation() {
    String gravity = mConfigurationData.getHeadsupNotificationsLocation();
    if (TextUtils.isEmpty(gravity)) {
      return Gravity.END | Gravity.TOP;
    }
    // Spaces are stripped and case is folded, so "Bottom | Start" matches "bottom|start".
    gravity = gravity.replaceAll("\\s+", "").toLowerCase();
    return convertGravity(gravity);
  }

  private int convertGravity(String gravity) {
    // Either order of the two parts is accepted. Anything unrecognised falls back to END | TOP,
    // the same as an empty value.
    switch (gravity) {
      case "top|start":
      case "start|top":
        return Gravity.START | Gravity.TOP;
      case "top|center":
      case "center|top":
        return Gravity.CENTER | Gravity.TOP;
      case "top|end":
      case "end|top":
        return Gravity.END | Gravity.TOP;
      case "bottom|start":
      case "start|bottom":
        return Gravity.START | Gravity.BOTTOM;
      case "bottom|center":
      case "center|bottom":
        return Gravity.CENTER | Gravity.BOTTOM;
      case "bottom|end":
      case "end|bottom":
        return Gravity.END | Gravity.BOTTOM;
      default:
        return Gravity.END | Gravity.TOP;
    }
  }

  /** Returns whether the heads-up notifications (HUNs) are enabled. */
  public boolean areHeadsUpNotificationsEnabled() {
    return mConfigurationData.areHeadsUpNotificationsEnabled();
  }

  /** Returns {@code true} if OEM configuration requests activity launch on boot. */
  public boolean shouldForceLaunchPackageAfterBoot() {
    return mConfigurationData.getForceLaunchPackageAfterBoot();
  }

  /** Returns the package from which to launch the activity after boot. */
  public String getPackageNameLaunchAfterBoot() {
    return mConfigurationData.getPackageNameLaunchAfterBoot();
  }

  @VisibleForTesting
  public List<OnOemConfigurationChangedListener> getOnOemConfigurationChangedListeners() {
    // Returns the live list, not a copy.
    return mOnOemConfigurationChangedListeners;
  }

  public void addOnOemConfigurationChangedListener(
      @NonNull OnOemConfigurationChangedListener listener) {
    // Duplicates are ignored so each listener is called once per change.
    if (!mOnOemConfigurationChangedListeners.contains(listener)) {
      mOnOemConfigurationChangedListeners.add(listener);
    }
  }

  public void removeOnOemConfigurationChangedListener(
      @NonNull OnOemConfigurationChangedListener listener) {
    mOnOemConfigurationChangedListeners.remove(listener);
  }

  @Override
  public String toString() {
    return "OemConfiguration{"
        + "mPackageName='"
        + mPackageName
        + '\''
        + ", mConfigurationData="
        + mConfigurationData
        + '}';
  }
}
