package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.util.Log;

import com.google.android.tvrecommendations.shared.util.PartnerCustomizationContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The OEM configuration values, read from the partner app's configuration XML
 * (TvLauncherUtils.parseOemConfig) or from the copy cached in the "oem_config" preferences. The
 * cache is invalidated after a reboot and on a reload. Without a partner app the data is a stub
 * holding the defaults, and its cache is cleared. The older form is OemConfigurationData.
 */
public final class OemConfigData {
    /** Every stored entry is followed by this separator, the last one included. */
    private static final String SEPARATOR = ",|,";
    private static final String SPLIT_DELIMITER = ",\\|,";

    private final Context context;
    private final SharedPreferences prefs;
    /** True for the stub data (no partner app); it is never loaded or reloaded. */
    public final boolean loaded;

    public List<String> notificationPackages;
    private Map<String, Integer> channelQuota;
    public String headsUpLocation;
    public String headsUpFont;
    public boolean hasTextColor;
    public int textColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public boolean headsUpEnabled;
    /** The OEM app launched after boot and on wake. */
    public String launchAfterBootPackage;
    public boolean forceLaunchAfterBoot;
    /** Seconds the screen must have been off before the OEM app is launched on wake. */
    public int minSleepForLaunchOnWake;
    public boolean launchOnWake;
    public boolean useMainIntent;
    public DeviceMode deviceMode;

    public OemConfigData(Context context, boolean stub) {
        this.context = context;
        this.loaded = stub;
        this.prefs = context.getSharedPreferences("oem_config", Context.MODE_PRIVATE);
        resetValues();
        if (stub) {
            // Clearing the whole cache makes the next partner data reread the provider.
            this.prefs.edit().clear().apply();
        }
    }

    public final void resetValues() {
        this.notificationPackages = new ArrayList<>(5);
        this.channelQuota = new HashMap<>(20);
        this.headsUpFont = null;
        this.hasTextColor = false;
        this.hasBackgroundColor = false;
        this.textColor = Color.WHITE;
        this.backgroundColor = -1;
        this.headsUpLocation = null;
        this.headsUpEnabled = true;
        this.forceLaunchAfterBoot = false;
        this.launchAfterBootPackage = null;
        this.minSleepForLaunchOnWake = 0;
        this.launchOnWake = false;
        this.useMainIntent = false;
        this.deviceMode = DeviceMode.UNKNOWN;
    }

    /**
     * Loads the data, from the cache unless the device rebooted since it was written. A missing
     * Global boot_count reads as 0.
     */
    public final void startLoading() {
        if (this.loaded) {
            return;
        }
        int lastBootCount = this.prefs.getInt("boot_count", -1);
        int bootCount;
        try {
            bootCount = Settings.Global.getInt(this.context.getContentResolver(), "boot_count");
        } catch (Settings.SettingNotFoundException e) {
            bootCount = 0;
        }
        if (bootCount > lastBootCount) {
            this.prefs.edit().putInt("boot_count", bootCount).apply();
            updateState(false);
        }
        loadValues();
    }

    /** Marks the cached copy valid (with the current time) or invalid. */
    public final void updateState(boolean valid) {
        this.prefs.edit().putLong("time_stamp", valid ? System.currentTimeMillis() : -1L).apply();
    }

    /**
     * Reads the cached copy when it is valid, else the partner app's XML; only a successful parse
     * is cached. When the provider can't be opened the values stay as they are.
     */
    public final void loadValues() {
        if (readFromPrefs()) {
            return;
        }
        InputStream configuration;
        try {
            configuration = this.context.getContentResolver().openInputStream(PartnerCustomizationContract.OEM_CONFIGURATION_URI);
        } catch (Exception e) {
            Log.e("OemConfigurationData", "Error reading " + PartnerCustomizationContract.OEM_CONFIGURATION_URI + "\n" + e.getMessage());
            return;
        }
        if (configuration == null) {
            Log.w("OemConfigurationData", "No configuration returned from " + PartnerCustomizationContract.OEM_CONFIGURATION_URI);
            return;
        }
        if (TvLauncherUtils.parseOemConfig(configuration,
                this,
                BootUtils.hasSystemFeature(this.context, "com.google.android.tv.custom_launcher"),
                BootUtils.isTvOperatorTier(this.context))) {
            saveToPrefs();
        }
        try {
            configuration.close();
        } catch (IOException e) {
            Log.e("OemConfigurationData", "Error closing " + PartnerCustomizationContract.OEM_CONFIGURATION_URI, e);
        }
    }

    /** Adds the package once; the order of first addition is kept. */
    public final void addNotificationAllowlistPackage(String packageName) {
        if (!this.notificationPackages.contains(packageName)) {
            this.notificationPackages.add(packageName);
        }
    }

    /** A later quota for the same package replaces the earlier one. */
    public final void setChannelQuota(String packageName, int quota) {
        this.channelQuota.put(packageName, quota);
    }

    /** The package's channel quota, or -1 when none is configured. */
    public final int getChannelQuota(String packageName) {
        Integer quota = this.channelQuota.get(packageName);
        return quota != null ? quota : -1;
    }

    public final void setHeadsUpTextColor(int color) {
        this.textColor = color;
        this.hasTextColor = true;
    }

    public final void setHeadsUpBackgroundColor(int color) {
        this.backgroundColor = color;
        this.hasBackgroundColor = true;
    }

    private boolean readFromPrefs() {
        SharedPreferences prefs = this.prefs;
        if (prefs.getLong("time_stamp", -1L) == -1L) {
            return false;
        }
        String packages = prefs.getString("package_notification_whitelist", null);
        if (packages != null) {
            for (String packageName : packages.split(SPLIT_DELIMITER)) {
                addNotificationAllowlistPackage(packageName);
            }
        }
        String quotas = prefs.getString("app_channel_quota", null);
        if (quotas != null) {
            // Pieces alternate package and quota.
            String[] pieces = quotas.split(SPLIT_DELIMITER);
            for (int i = 0; i + 1 < pieces.length; i += 2) {
                try {
                    setChannelQuota(pieces[i], Integer.decode(pieces[i + 1]));
                } catch (NumberFormatException e) {
                    Log.e("OemConfigurationData", "Bad quota number: " + pieces[i + 1]);
                }
            }
        }
        this.headsUpFont = prefs.getString("headsup_notifications_font", null);
        if (prefs.contains("headsup_notifications_text_color")) {
            setHeadsUpTextColor(prefs.getInt("headsup_notifications_text_color", Color.TRANSPARENT));
        }
        if (prefs.contains("headsup_notifications_background_color")) {
            setHeadsUpBackgroundColor(prefs.getInt("headsup_notifications_background_color", Color.TRANSPARENT));
        }
        this.headsUpLocation = prefs.getString("headsup_notifications_location", null);
        this.headsUpEnabled = prefs.getBoolean("headsup_notifications_enabled", true);
        this.forceLaunchAfterBoot = prefs.getBoolean("force_launch_package_after_boot", false);
        this.launchAfterBootPackage = prefs.getString("package_name_launch_after_boot", null);
        this.minSleepForLaunchOnWake = prefs.getInt("min_sleep_for_launch_on_wake", 0);
        this.launchOnWake = prefs.getBoolean("launch_on_wake", false);
        this.useMainIntent = prefs.getBoolean("use_main_intent", false);
        this.deviceMode = DeviceMode.fromValue(prefs.getString("device_mode", null));
        return true;
    }

    private void saveToPrefs() {
        SharedPreferences.Editor editor = this.prefs.edit();
        StringBuilder packages = new StringBuilder(128);
        for (String packageName : this.notificationPackages) {
            packages.append(packageName).append(SEPARATOR);
        }
        // Putting null removes the key.
        editor.putString("package_notification_whitelist", packages.length() > 0 ? packages.toString() : null);
        StringBuilder quotas = new StringBuilder(128);
        for (Map.Entry<String, Integer> entry : this.channelQuota.entrySet()) {
            quotas.append(entry.getKey()).append(SEPARATOR).append(entry.getValue()).append(SEPARATOR);
        }
        editor.putString("app_channel_quota", quotas.length() > 0 ? quotas.toString() : null);
        editor.putString("headsup_notifications_font", this.headsUpFont);
        if (this.hasTextColor) {
            editor.putInt("headsup_notifications_text_color", this.textColor);
        } else {
            editor.remove("headsup_notifications_text_color");
        }
        if (this.hasBackgroundColor) {
            editor.putInt("headsup_notifications_background_color", this.backgroundColor);
        } else {
            editor.remove("headsup_notifications_background_color");
        }
        editor.putString("headsup_notifications_location", this.headsUpLocation);
        editor.putBoolean("headsup_notifications_enabled", this.headsUpEnabled);
        editor.putBoolean("force_launch_package_after_boot", this.forceLaunchAfterBoot);
        editor.putString("package_name_launch_after_boot", this.launchAfterBootPackage);
        editor.putInt("min_sleep_for_launch_on_wake", this.minSleepForLaunchOnWake);
        editor.putBoolean("launch_on_wake", this.launchOnWake);
        editor.putBoolean("use_main_intent", this.useMainIntent);
        editor.putString("device_mode", this.deviceMode.value);
        editor.apply();
        // The data is written before the time stamp marks it valid.
        updateState(true);
    }
}
