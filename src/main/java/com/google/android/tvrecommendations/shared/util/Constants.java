/*
 * Holds the shared keys and codes other classes use to agree with each other: intent actions,
 * package names, intent extra keys, content provider column names and their values, and ad,
 * aspect-ratio and game type codes. The class has no methods and no state beyond static fields, so
 * any change to a string here changes what every sender and receiver using it must match.
 */
package com.google.android.tvrecommendations.shared.util;

/**
 * A class to hold all Constants.
 */
public class Constants {
    /**
     * Package name of this app; the two log-event actions below use it as their prefix.
     */
    public static final String TVRECOMMENDATIONS_PACKAGE_NAME =
            "com.google.android.tvrecommendations";

    /**
     * Launcher package name; both partner-configuration actions below start with it.
     */
    public static final String LAUNCHER_PACKAGE_NAME = "com.google.android.tvlauncher";

    /** Actions */
    public static final String ACTION_PROGRAM_LAUNCH_LOG_EVENT =
            "com.google.android.tvrecommendations.PROGRAM_LAUNCH_LOG_EVENT";
    public static final String ACTION_CHANNEL_ORDER_CHANGE_LOG_EVENT =
            "com.google.android.tvrecommendations.CHANNEL_ORDER_CHANGE_LOG_EVENT";
    /**
     * OemUtils.getCustomizationApp resolves broadcast receivers for this action in normal mode.
     */
    public static final String ACTION_OEM_CUSTOMIZATION =
            "com.google.android.tvlauncher.action.PARTNER_CONFIGURATION";
    /**
     * Test counterpart of the action above, queried by OemUtils.getCustomizationApp only in debug
     * mode.
     */
    public static final String ACTION_OEM_CUSTOMIZATION_TEST =
            "com.google.android.tvlauncher.action.PARTNER_CONFIGURATION_TEST";
    public static final String SEARCH_APP_PACKAGE_NAME = "com.google.android.katniss";
    /**
     * Add and remove app-link actions form a pair and differ only in the verb.
     */
    public static final String ACTION_ADD_APP_LINK = "com.android.tv.applink.action.ADD_APP_LINK";
    public static final String ACTION_REMOVE_APP_LINK =
            "com.android.tv.applink.action.REMOVE_APP_LINK";

    /** Package names */
    public static final String GSF_PACKAGE_NAME = "com.google.android.gsf";
    public static final String GMS_CORE_PACKAGE_NAME = "com.google.android.gms";
    public static final String PLAY_STORE_PACKAGE_NAME = "com.android.vending";
    public static final String VIEW_LICENSES_INTENT_ACTION =
            "com.android.tv.action.VIEW_LICENSES";

    /** Extras */
    public static final String EXTRA_CHANNEL_IDS = "channel_ids";
    public static final String EXTRA_TIMESTAMP = "timestamp";

    // Application Details
    public static final String EXTRA_APP_NAME = "EXTRA_APP_NAME";
    /**
     * These application-detail keys use their own constant name as the string value, unlike the
     * lowercase keys for channel ids and timestamps.
     */
    public static final String EXTRA_APP_LINK_ID = "EXTRA_APP_LINK_ID";
    public static final String EXTRA_PACKAGE_NAME = "EXTRA_PACKAGE_NAME";
    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";
    public static final String EXTRA_DESCRIPTION = "EXTRA_DESCRIPTION";
    public static final String EXTRA_DEVELOPER = "EXTRA_DEVELOPER";
    public static final String EXTRA_BANNER_URI = "EXTRA_BANNER_URI";
    public static final String EXTRA_DATA_URI = "EXTRA_DATA_URI";
    public static final String EXTRA_SCREENSHOTS = "EXTRA_SCREENSHOTS";
    public static final String EXTRA_IS_GAME = "EXTRA_IS_GAME";

    /** Availability */
    public static final int AVAILABILITY_PURCHASED = 3;
    /**
     * Availability codes 3 and 4 are distinct so a program's availability can be told apart.
     */
    public static final int AVAILABILITY_FREE = 4;

    /** Preview extras */
    public static final String EXTRA_HAS_PREVIEW = "has_preview";
    /**
     * Preview keys are short lowercase strings, so they must not clash with other extras put into
     * the same intent.
     */
    public static final String EXTRA_IS_PLAYING_PREVIEW = "is_playing_preview";
    public static final String EXTRA_URI = "uri";

    // Content provider component names
    public static final String FOREGROUND_ACTIVITY_CONTENT_PROVIDER_COMPONENT_NAME =
            "ForegroundActivityContentProvider";

    // system_channel_key column in the channels table
    public static final String COLUMN_SYSTEM_CHANNEL_KEY = "system_channel_key";

    // Sponsored channels constants

    // Columns
    public static final String COLUMN_LOGO_CONTENT_DESCRIPTION = "logo_content_description";
    public static final String COLUMN_TV_SERIES_ITEM_TYPE = "tv_series_item_type";
    public static final String COLUMN_SUBTYPE = "subtype";
    public static final String COLUMN_GENRE = "genre";
    public static final String COLUMN_AD_ID = "ad_id";
    /**
     * Holds the same column name as LEGACY_PACKAGE_NAME_COLUMN, so both constants point at one
     * column and code reading either must agree on what it stores.
     */
    public static final String COLUMN_AD_CONFIG_SERIALIZED = "internal_provider_data";
    public static final String COLUMN_PREVIEW_AUDIO_URI = "preview_audio_uri";
    /**
     * Same value as COLUMN_LOGO_CONTENT_DESCRIPTION, so both names address one column.
     */
    public static final String COLUMN_CHANNEL_LOGO_CONTENT_DESCRIPTION = "logo_content_description";
    /**
     * Start and end columns hold times in UTC milliseconds, as their names state.
     */
    public static final String COLUMN_LIVE_START_TIME = "start_time_utc_millis";
    public static final String COLUMN_LIVE_END_TIME = "end_time_utc_millis";
    public static final String COLUMN_CONFIGURATION_DISPLAY_ORDER = "configuration_display_order";

    // Values
    public static final int TV_SERIES_ITEM_TYPE_EPISODE = 0;
    /**
     * Episode and chapter item types are 0 and 1, the values stored in the tv series item type
     * column.
     */
    public static final int TV_SERIES_ITEM_TYPE_CHAPTER = 1;
    /**
     * Branded and unbranded sponsored subtypes are 1 and 2, stored in the subtype column.
     */
    public static final int SUBTYPE_BRANDED_SPONSORED = 1;
    public static final int SUBTYPE_UNBRANDED_SPONSORED = 2;
    public static final String SPONSORED_CHANNEL_LEGACY_PACKAGE_NAME = "sponsored.legacy";
    public static final String NOTIFICATION_CONTENT_PROVIDER_COMPONENT_NAME =
            "NotificationContentProvider";

    // Ads
    public static int SPONSORED_CHANNEL_FLAG = 332210;
    /**
     * Direct and double-click ad types differ by one so an ad's source can be told apart.
     */
    public static final int TYPE_DIRECT_AD = 1001;
    public static final int TYPE_DOUBLE_CLICK_AD = 1002;

    // Banner Aspect Ratios
    public static final int ASPECT_RATIO_MOVIE_POSTER = 5;

    // Game Constants
    public static final int TYPE_GAME = 12;

    // Legacy Package Name Column
    public static final String LEGACY_PACKAGE_NAME_COLUMN = "internal_provider_data";
}
