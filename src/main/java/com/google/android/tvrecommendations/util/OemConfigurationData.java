/*
 * Holds OEM configuration values (a notification whitelist, per-app channel quotas, heads-up
 * notification styling and enablement, and a package to launch after boot) and caches them in a
 * private SharedPreferences file. load() compares the device boot count from Settings.Global with
 * the stored one and marks the cache invalid when it grew. loadData() then reads from preferences
 * if the time stamp is set; otherwise it opens the partner configuration URI, lets
 * OemConfigurationXmlParser fill this object through its setters, and on success writes everything
 * back and stamps the cache valid. Cache validity then decides whether
 * OemConfigurationChangeListenerJobService is scheduled or cancelled, while refresh() forces a
 * reread from the provider.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.google.android.tvrecommendations.shared.util.PartnerCustomizationContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class encapsulating data stored in the oem configuration file or its stub version.
 *
 * <p>When loaded, this class checks whether there is a valid, previously cached version of the oem
 * configuration data in shared preferences. The cache is invalidated after a reboot or on refresh.
 * If the cached data is valid, it is read from shared preferences. Otherwise the data is read from
 * the oem configuration provider.
 */
class OemConfigurationData {

  private static final String TAG = "OemConfigurationData";

  private static final String OEM_CONFIG_SHARED_PREFS = "oem_config";
  private static final String BOOT_COUNT_PREFS_TAG = "boot_count";
  private static final String TIME_STAMP_PREFS_TAG = "time_stamp";
  private static final String PACKAGE_NAME_LAUNCH_AFTER_BOOT_TAG = "package_name_launch_after_boot";
  private static final String FORCE_LAUNCH_PACKAGE_AFTER_BOOT_TAG =
      "force_launch_package_after_boot";
  private static final String PACKAGE_NOTIFICATION_WHITELIST_PREFS_TAG =
      "package_notification_whitelist";
  private static final String APP_CHANNEL_QUOTA_PREFS_TAG = "app_channel_quota";
  private static final String HEADSUP_NOTIFICATIONS_LOCATION_PREFS_TAG =
      "headsup_notifications_location";
  private static final String HEADSUP_NOTIFICATIONS_FONT_PREFS_TAG = "headsup_notifications_font";
  private static final String HEADSUP_NOTIFICATIONS_TEXT_COLOR_PREFS_TAG =
      "headsup_notifications_text_color";
  private static final String HEADSUP_NOTIFICATIONS_BACKGROUND_COLOR_PREFS_TAG =
      "headsup_notifications_background_color";
  private static final String HEADSUP_NOTIFICATIONS_ENABLED_PREFS_TAG =
      "headsup_notifications_enabled";

  /**
   * Joins list items inside one preference string; every item, including the last, is followed by
   * it.
   */
  private static final String SEPARATOR = ",|,";
  /**
   * String.split takes a regex, so the pipe is escaped to match ",|," literally instead of acting
   * as alternation; for example "a,|,b,|," splits into ["a", "b"] because trailing empty strings
   * are dropped.
   */
  private static final String SPLIT_DELIMITER = SEPARATOR.replaceAll("\\|", "\\\\|");

  private static final boolean DEBUG = false;

  private boolean mForceLaunchPackageAfterBoot;
  private String mPackageNameLaunchAfterBoot;
  private List<String> mPackageNotificationWhitelist;
  private Map<String, Integer> mAppChannelQuota;
  private String mHeadsupNotificationsFont;
  /**
   * Every int is a valid ARGB color, so these flags are what tell "never configured" apart from a
   * real value; the color getters fall back to the caller's default while they are false.
   */
  private boolean mHeadsupNotificationsTextColorWasSet;
  private boolean mHeadsupNotificationsBackgroundColorWasSet;
  private int mHeadsupNotificationsTextColor;
  private int mHeadsupNotificationsBackgroundColor;
  private String mHeadsupNotificationsLocation;
  private boolean mHeadsUpNotificationsEnabled;

  private Context mContext;
  private SharedPreferences mPrefs;
  private boolean mIsStub;

  /**
   * A stub clears the whole preferences file, removing the time stamp and boot count, so a later
   * non-stub load finds no valid cache and reads from the provider.
   */
  OemConfigurationData(@NonNull Context context, boolean isStub) {
    mContext = context;
    mIsStub = isStub;
    mPrefs = mContext.getSharedPreferences(OEM_CONFIG_SHARED_PREFS, Context.MODE_PRIVATE);
    resetFieldsToDefaultValues();
    if (isStub()) {
      mPrefs.edit().clear().apply();
    }
  }

  /** Checks whether or not this object was constructed by passing a stub version of the data. */
  @VisibleForTesting
  boolean isStub() {
    return mIsStub;
  }

  /** Resets fields to pre-determined default values. */
  private void resetFieldsToDefaultValues() {
    // Builds new collections instead of clearing, so a list returned by
    // getPackageNotificationWhitelist before a refresh keeps its old contents.
    mPackageNotificationWhitelist = new ArrayList<String>(5);
    mAppChannelQuota = new HashMap<String, Integer>(20);
    mHeadsupNotificationsFont = null;
    mHeadsupNotificationsTextColorWasSet = false;
    mHeadsupNotificationsBackgroundColorWasSet = false;
    mHeadsupNotificationsTextColor = Color.WHITE;
    // Never returned by the getter unless the setter ran, since the WasSet flag is false here.
    mHeadsupNotificationsBackgroundColor = -1;
    mHeadsupNotificationsLocation = null;
    mHeadsUpNotificationsEnabled = true;
    mForceLaunchPackageAfterBoot = false;
    mPackageNameLaunchAfterBoot = null;
  }

  /**
   * Loads the oem configuration data, invalidating the cached data after a reboot, and schedules or
   * cancels the job watching for changes depending on whether the cached data is valid.
   */
  void load() {
    if (isStub()) {
      return;
    }

    // Defaults to -1 when absent, so the first load always counts as a new boot, even when the
    // setting is missing and bootCount becomes 0.
    int lastBootCount = mPrefs.getInt(BOOT_COUNT_PREFS_TAG, -1);
    int bootCount;
    try {
      bootCount = Settings.Global.getInt(mContext.getContentResolver(), BOOT_COUNT_PREFS_TAG);
    } catch (Settings.SettingNotFoundException e) {
      bootCount = 0;
    }

    // Only a strictly larger count invalidates; an equal or smaller count keeps the cache.
    if (bootCount > lastBootCount) {
      mPrefs.edit().putInt(BOOT_COUNT_PREFS_TAG, bootCount).apply();
      setCachedDataValid(false);
    }

    loadData();
    // A successful provider parse stamps the cache valid inside loadData(), so the job is
    // cancelled; a failed open, null stream or failed parse leaves it invalid and schedules the
    // job.
    if (!isCachedDataValid()) {
      if (DEBUG) Log.d(TAG, "Cached data is not valid. Scheduling job to start watching for changes.");
      OemConfigurationChangeListenerJobService.schedule(mContext);
    } else {
      if (DEBUG) Log.d(TAG, "Cached data is valid. Cancelling job to start watching for changes.");
      OemConfigurationChangeListenerJobService.cancel(mContext);
    }
  }

  /** Ignores cached values, if any, and loads the oem configuration data from source. */
  void refresh() {
    if (isStub()) {
      return;
    }

    // Parsing adds to the whitelist and quota map, so without this reset entries from the previous
    // load would remain next to the new ones.
    resetFieldsToDefaultValues();
    setCachedDataValid(false);
    loadData();
  }

  /**
   * Loads the oem configuration data from shared preferences, if valid. If not valid, loads from
   * oem provider.
   */
  private void loadData() {
    // On any failure below, fields keep their current values and the cache stays invalid, so the
    // next load tries the provider again.
    if (!readFromSharedPrefs()) {
      if (DEBUG) Log.d(TAG, "Reading from oem configuration provider");
      InputStream configurationFile;
      try {
        configurationFile = mContext.getContentResolver()
            .openInputStream(PartnerCustomizationContract.OEM_CONFIGURATION_URI);
      } catch (Exception e) {
        Log.e(TAG, "Error reading " + PartnerCustomizationContract.OEM_CONFIGURATION_URI + "\n"
            + e.getMessage());
        return;
      }

      if (configurationFile != null) {
        // Only a parse that returns true is cached; the custom-launcher flag is passed through to
        // the parser.
        if (OemConfigurationXmlParser.parseOemXml(
            configurationFile, this, Utils.hasCustomLauncherFeature(mContext))) {
          saveToSharedPrefs();
        }
        // The stream is closed whether or not the parse succeeded.
        try {
          configurationFile.close();
        } catch (IOException e) {
          Log.e(TAG, "Error closing " + PartnerCustomizationContract.OEM_CONFIGURATION_URI, e);
        }
      } else {
        Log.w(TAG, "No configuration returned from "
            + PartnerCustomizationContract.OEM_CONFIGURATION_URI);
      }
    }
  }

  /** Adds a packageName to the package notification whitelist, if not already present. */
  void addPackageToPackageNotificationWhitelist(String packageName) {
    // Keeps the list free of duplicates at a linear cost per call.
    if (!mPackageNotificationWhitelist.contains(packageName)) {
      mPackageNotificationWhitelist.add(packageName);
    }
  }

  /** Retrieves the package notification whitelist. */
  List<String> getPackageNotificationWhitelist() {
    return mPackageNotificationWhitelist;
  }

  /** Adds an app to the app channel quota map. */
  void addAppToAppChannelQuota(String packageName, int quota) {
    mAppChannelQuota.put(packageName, quota);
  }

  /**
   * Retrieves app channel quota, returning -1 if app is not in the list.
   *
   * @param packageName the package name of the app to retrieve the quota value of.
   */
  int getAppChannelQuota(String packageName) {
    // containsKey avoids unboxing a null; a quota stored as -1 looks the same as a missing app.
    return mAppChannelQuota.containsKey(packageName) ? mAppChannelQuota.get(packageName) : -1;
  }

  String getHeadsupNotificationsLocation() {
    return mHeadsupNotificationsLocation;
  }

  void setHeadsupNotificationsLocation(String headsupNotificationsLocation) {
    mHeadsupNotificationsLocation = headsupNotificationsLocation;
  }

  String getHeadsupNotificationsFont() {
    return mHeadsupNotificationsFont;
  }

  void setHeadsupNotificationsFont(String headsupNotificationsFont) {
    mHeadsupNotificationsFont = headsupNotificationsFont;
  }

  /**
   * Returns defaultColor until setHeadsupNotificationsTextColor has been called.
   */
  int getHeadsupNotificationsTextColor(int defaultColor) {
    return mHeadsupNotificationsTextColorWasSet ? mHeadsupNotificationsTextColor : defaultColor;
  }

  void setHeadsupNotificationsTextColor(int headsupNotificationsTextColor) {
    mHeadsupNotificationsTextColor = headsupNotificationsTextColor;
    mHeadsupNotificationsTextColorWasSet = true;
  }

  int getHeadsupNotificationsBackgroundColor(int defaultColor) {
    return mHeadsupNotificationsBackgroundColorWasSet
        ? mHeadsupNotificationsBackgroundColor
        : defaultColor;
  }

  void setHeadsupNotificationsBackgroundColor(int headsupNotificationsBackgroundColor) {
    mHeadsupNotificationsBackgroundColor = headsupNotificationsBackgroundColor;
    mHeadsupNotificationsBackgroundColorWasSet = true;
  }

  boolean areHeadsUpNotificationsEnabled() {
    return mHeadsUpNotificationsEnabled;
  }

  void setHeadsUpNotificationsEnabled(boolean headsUpNotificationsEnabled) {
    mHeadsUpNotificationsEnabled = headsUpNotificationsEnabled;
  }

  String getPackageNameLaunchAfterBoot() {
    return mPackageNameLaunchAfterBoot;
  }

  void setPackageNameLaunchAfterBoot(String packageNameLaunchAfterBoot) {
    mPackageNameLaunchAfterBoot = packageNameLaunchAfterBoot;
  }

  boolean getForceLaunchPackageAfterBoot() {
    return mForceLaunchPackageAfterBoot;
  }

  void setForceLaunchPackageAfterBoot(boolean forceLaunchPackageAfterBoot) {
    mForceLaunchPackageAfterBoot = forceLaunchPackageAfterBoot;
  }

  /** Checks whether the cached oem configuration data in shared preferences is valid. */
  private boolean isCachedDataValid() {
    // A missing key and an explicitly invalidated cache both read as -1; any stored time stamp
    // counts as valid.
    return mPrefs.getLong(TIME_STAMP_PREFS_TAG, -1) != -1;
  }

  /**
   * Sets whether the cached oem configuration data in shared preferences is valid. When set to
   * false, the next load reads the data from the oem provider and caches it again.
   */
  private void setCachedDataValid(boolean valid) {
    // apply() updates the in-memory preferences at once, so isCachedDataValid() sees the new value
    // right after this call.
    long value = valid ? System.currentTimeMillis() : -1;
    mPrefs.edit().putLong(TIME_STAMP_PREFS_TAG, value).apply();
  }

  /**
   * Retrieves the oem configuration data stored in shared preferences.
   *
   * @return {@code true} if the cached data could be read; {@code false} otherwise
   */
  private boolean readFromSharedPrefs() {
    if (DEBUG) Log.d(TAG, "Checking if cached data is valid: " + isCachedDataValid());
    if (isCachedDataValid()) {
      String packageNotificationWhitelist =
          mPrefs.getString(PACKAGE_NOTIFICATION_WHITELIST_PREFS_TAG, null);
      if (packageNotificationWhitelist != null) {
        // Each item goes through the dedupe check, so repeated names collapse to one entry.
        for (String packageName : packageNotificationWhitelist.split(SPLIT_DELIMITER)) {
          addPackageToPackageNotificationWhitelist(packageName);
        }
      }
      String appChannelQuota = mPrefs.getString(APP_CHANNEL_QUOTA_PREFS_TAG, null);
      if (appChannelQuota != null) {
        String[] appChannelQuotaList = appChannelQuota.split(SPLIT_DELIMITER);
        // Items alternate name and value: "com.a,|,5,|,com.b,|,0x10,|," splits into four items and
        // yields com.a=5 and com.b=16, since Integer.decode also accepts hex; a single item is
        // skipped.
        if (appChannelQuotaList.length > 1) {
          for (int i = 0; i < appChannelQuotaList.length; i += 2) {
            try {
              addAppToAppChannelQuota(
                  appChannelQuotaList[i], Integer.decode(appChannelQuotaList[i + 1]));
            } catch (NumberFormatException e) {
              // A bad number drops only that pair; the remaining pairs still load.
              Log.e(TAG, "Bad quota number: " + appChannelQuotaList[i + 1]);
            }
          }
        }
      }
      setHeadsupNotificationsFont(mPrefs.getString(HEADSUP_NOTIFICATIONS_FONT_PREFS_TAG, null));
      // Checking contains() first leaves the WasSet flag false when no color was saved; the
      // TRANSPARENT default is never actually used.
      if (mPrefs.contains(HEADSUP_NOTIFICATIONS_TEXT_COLOR_PREFS_TAG)) {
        setHeadsupNotificationsTextColor(
            mPrefs.getInt(HEADSUP_NOTIFICATIONS_TEXT_COLOR_PREFS_TAG, Color.TRANSPARENT));
      }
      if (mPrefs.contains(HEADSUP_NOTIFICATIONS_BACKGROUND_COLOR_PREFS_TAG)) {
        setHeadsupNotificationsBackgroundColor(
            mPrefs.getInt(HEADSUP_NOTIFICATIONS_BACKGROUND_COLOR_PREFS_TAG, Color.TRANSPARENT));
      }
      setHeadsupNotificationsLocation(
          mPrefs.getString(HEADSUP_NOTIFICATIONS_LOCATION_PREFS_TAG, null));
      // These defaults match resetFieldsToDefaultValues, so a missing key reads the same as an
      // unconfigured field.
      setHeadsUpNotificationsEnabled(
          mPrefs.getBoolean(HEADSUP_NOTIFICATIONS_ENABLED_PREFS_TAG, true));
      setForceLaunchPackageAfterBoot(
          mPrefs.getBoolean(FORCE_LAUNCH_PACKAGE_AFTER_BOOT_TAG, false));
      setPackageNameLaunchAfterBoot(mPrefs.getString(PACKAGE_NAME_LAUNCH_AFTER_BOOT_TAG, null));
      if (DEBUG) Log.d(TAG, "Successfully read cached data from shared preferences");
      return true;
    }
    if (DEBUG) Log.d(TAG, "Cached data was not reused");
    return false;
  }

  /** Saves the oem configuration data to shared preferences. */
  private void saveToSharedPrefs() {
    if (DEBUG) Log.d(TAG, "Saving data to shared preferences");
    SharedPreferences.Editor editor = mPrefs.edit();

    storeListInSharedPrefs(mPackageNotificationWhitelist, PACKAGE_NOTIFICATION_WHITELIST_PREFS_TAG,
      editor);

    if (mAppChannelQuota.size() > 0) {
      StringBuilder appChannelQuota = new StringBuilder(128);
      for (Map.Entry<String, Integer> entry : mAppChannelQuota.entrySet()) {
        // Produces name, separator, quota, separator for each entry, which is the pair layout
        // readFromSharedPrefs expects.
        appChannelQuota.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append(SEPARATOR);
      }
      editor.putString(APP_CHANNEL_QUOTA_PREFS_TAG, appChannelQuota.toString());
    } else {
      // A null value in SharedPreferences removes the key, so readFromSharedPrefs gets null and
      // leaves the map empty.
      editor.putString(APP_CHANNEL_QUOTA_PREFS_TAG, null);
    }

    editor.putString(HEADSUP_NOTIFICATIONS_FONT_PREFS_TAG, mHeadsupNotificationsFont);
    if (mHeadsupNotificationsTextColorWasSet) {
      editor.putInt(HEADSUP_NOTIFICATIONS_TEXT_COLOR_PREFS_TAG, mHeadsupNotificationsTextColor);
    } else {
      // Removing the key keeps a color saved by an earlier load from reappearing after the
      // configuration drops it.
      editor.remove(HEADSUP_NOTIFICATIONS_TEXT_COLOR_PREFS_TAG);
    }
    if (mHeadsupNotificationsBackgroundColorWasSet) {
      editor.putInt(
          HEADSUP_NOTIFICATIONS_BACKGROUND_COLOR_PREFS_TAG,
          mHeadsupNotificationsBackgroundColor);
    } else {
      editor.remove(HEADSUP_NOTIFICATIONS_BACKGROUND_COLOR_PREFS_TAG);
    }
    editor.putString(HEADSUP_NOTIFICATIONS_LOCATION_PREFS_TAG, mHeadsupNotificationsLocation);
    editor.putBoolean(HEADSUP_NOTIFICATIONS_ENABLED_PREFS_TAG, mHeadsUpNotificationsEnabled);

    editor.putBoolean(FORCE_LAUNCH_PACKAGE_AFTER_BOOT_TAG, mForceLaunchPackageAfterBoot);
    editor.putString(PACKAGE_NAME_LAUNCH_AFTER_BOOT_TAG, mPackageNameLaunchAfterBoot);

    editor.apply();
    // The cache is stamped valid only after all values are staged, through a separate editor.
    setCachedDataValid(true);
  }

  /**
   * Stores the items as one SEPARATOR-joined string; an empty collection removes the key so
   * reading leaves the list empty.
   */
  private void storeListInSharedPrefs(Collection<String> list, String listName, SharedPreferences.Editor editor) {
    if (list.size() > 0) {
      StringBuilder listAsString = new StringBuilder(128);
      for (String packageName : list) {
        listAsString.append(packageName).append(SEPARATOR);
      }
      editor.putString(listName, listAsString.toString());
    } else {
      editor.putString(listName, null);
    }
  }

  @Override
  public String toString() {
    // Includes isCachedDataValid(), which reads the preferences each time it is called.
    return "OemConfigurationData{"
        + "isStub="
        + isStub()
        + ", isCachedDataValid="
        + isCachedDataValid()
        + ", mForceLaunchPackageAfterBoot="
        + mForceLaunchPackageAfterBoot
        + ", mPackageNameLaunchAfterBoot="
        + '\''
        + mPackageNameLaunchAfterBoot
        + '\''
        + ", mPackageNotificationWhitelist="
        + mPackageNotificationWhitelist
        + ", mAppChannelQuota="
        + mAppChannelQuota
        + ", mHeadsupNotificationsFont="
        + '\''
        + mHeadsupNotificationsFont
        + '\''
        + ", mHeadsupNotificationsTextColorWasSet="
        + mHeadsupNotificationsTextColorWasSet
        + ", mHeadsupNotificationsBackgroundColorWasSet="
        + mHeadsupNotificationsBackgroundColorWasSet
        + ", mHeadsupNotificationsTextColor="
        + mHeadsupNotificationsTextColor
        + ", mHeadsupNotificationsBackgroundColor="
        + mHeadsupNotificationsBackgroundColor
        + ", mHeadsupNotificationsLocation="
        + '\''
        + mHeadsupNotificationsLocation
        + '\''
        + '}';
  }
}
