/*
 * Declares the launcher's server-configurable settings as Flag objects with typed defaults. They
 * are grouped into ten name-prefix namespaces that all share one authority. Flags with inline
 * initializers come first; the rest are assigned in the static block. The block runs after the
 * namespace fields because static initializers run top to bottom. Five static helpers unbox
 * boolean flags, and other code calls get() directly.
 */
package unnamed;

import com.google.android.libraries.phenotype.client.Flag;

public final class PromoFlags {
    /**
     * Every namespace pairs its own key prefix with the same authority, so keys that repeat across
     * namespaces stay distinct.
     */
    private static final FlagNamespace promoFlags = new FlagNamespace().namespace("Promotions__").authority("tvlauncher:");
    private static final FlagNamespace serverConfigFlags = new FlagNamespace().namespace("ServerConfig__").authority("tvlauncher:");
    private static final FlagNamespace analyticsFlags = new FlagNamespace().namespace("Analytics__").authority("tvlauncher:");
    private static final FlagNamespace surveyFlags = new FlagNamespace().namespace("Surveys__").authority("tvlauncher:");
    private static final FlagNamespace reauthFlags = new FlagNamespace().namespace("Reauth__").authority("tvlauncher:");
    private static final FlagNamespace mediaFlags = new FlagNamespace().namespace("MediaIntegrationsAccelerator__").authority("tvlauncher:");
    private static final FlagNamespace configFlags = new FlagNamespace().namespace("Configuration__").authority("tvlauncher:");
    private static final FlagNamespace runtimeFlags = new FlagNamespace().namespace("SetRuntimeProperties__").authority("tvlauncher:");
    private static final FlagNamespace primesFlags = new FlagNamespace().namespace("PrimesFeature__").authority("tvlauncher:");
    private static final FlagNamespace feedbackFlags = new FlagNamespace().namespace("SendFeedback__").authority("tvlauncher:");
    /**
     * Defaults to off, like most boolean flags here.
     */
    public static final Flag showPromoRows = promoFlags.booleanFlag("show_promo_rows", false);
    /**
     * The default of 21600000 ms is 6 hours.
     */
    public static final Flag periodicSyncIntervalMs = promoFlags.longFlag("periodic_sync_interval_ms", 21600000L);
    /**
     * The default of 10000 ms is 10 seconds.
     */
    public static final Flag immediateSyncMinLatencyMs = promoFlags.longFlag("immediate_sync_min_latency_ms", 10000L);
    /**
     * With a default of 0, PromoSyncTask never skips a job for starting too soon after boot,
     * because elapsed time since boot is never below 0.
     */
    public static final Flag immediateSyncBootIgnoreTimeoutMs = promoFlags.longFlag("immediate_sync_boot_ignore_timeout_ms", 0L);
    /**
     * Read by PromoSyncTask for every job id other than the immediate one; a default of 0 disables
     * the boot skip there as well.
     */
    public static final Flag periodicSyncBootIgnoreTimeoutMs = promoFlags.longFlag("periodic_sync_boot_ignore_timeout_ms", 0L);
    public static final Flag sendDebugInfo = promoFlags.booleanFlag("send_debug_info", false);
    public static final Flag checkDisplay = promoFlags.booleanFlag("check_display", false);
    public static final Flag promoServiceProductionHost;
    public static final Flag promoServiceProductionApiKey;
    public static final Flag promoServicePath;
    public static final Flag promoServiceOauthScopes;
    public static final Flag watsonFrontEndServerUri;
    public static final Flag watsonFrontEndServerApiKey;
    public static final Flag watsonFrontEndServerApiScopes;
    public static final Flag oldAnalyticsModuleEnabled;
    public static final Flag tvAnalyticsEnabled;
    public static final Flag showSurveys;
    public static final Flag showSurveysOnNonOperatorTier;
    public static final Flag showSurveysOnOperatorTier;
    public static final Flag surveyTriggerId;
    public static final Flag surveyApiKey;
    public static final Flag jobLatencyMillis;
    public static final Flag rateLimitFreqMillis;
    public static final Flag periodicSyncInterval;
    public static final Flag notificationTimeoutMillis;
    public static final Flag deviceRegistrationLimitMillis;
    public static final Flag enableProofMode;
    public static final Flag reauthEnable;
    public static final Flag useObfuscatedPinEntry;
    public static final Flag mediaEnable;
    public static final Flag enableClientErrorLogging;
    public static final Flag networkDisconnectNotificationDelay;
    public static final Flag maxRunningTasksToRetrieve;
    public static final Flag deviceModeCustomizationEnable;
    public static final Flag emptyActivityLaunchDelayMillis;
    public static final Flag bootResumeAmbientModeDisable;
    public static final Flag enabled;
    public static final Flag enableRpcCriticality;
    public static final Flag enableNetworkMetrics;
    public static final Flag captureLdapEnable;
    public static final Flag captureBugreportEnable;

    static {
        serverConfigFlags.stringFlag("promo_service_development_host", "autopush-androidtvchannels-pa.sandbox.googleapis.com");
        serverConfigFlags.stringFlag("promo_service_development_api_key", "YOUR_DEVELOPMENT_API_KEY");
        promoServiceProductionHost = serverConfigFlags.stringFlag("promo_service_production_host", "androidtvchannels-pa.googleapis.com");
        promoServiceProductionApiKey = serverConfigFlags.stringFlag("promo_service_production_api_key", "YOUR_PRODUCTION_API_KEY");
        promoServicePath = serverConfigFlags.stringFlag("promo_service_path", "/v1/channels/promo");
        promoServiceOauthScopes = serverConfigFlags.stringFlag("promo_service_oauth_scopes", "oauth2:https://www.googleapis.com/auth/userinfo.email");
        watsonFrontEndServerUri = serverConfigFlags.stringFlag("watson_front_end_server_uri", "androidtvwatsonfe-pa.googleapis.com");
        watsonFrontEndServerApiKey = serverConfigFlags.stringFlag("watson_front_end_server_api_key", "YOUR_PRODUCTION_API_KEY");
        watsonFrontEndServerApiScopes = serverConfigFlags.stringFlag("watson_front_end_server_api_scopes", "oauth2:https://www.googleapis.com/auth/userinfo.email");
        // One of the few boolean flags here that defaults to true.
        oldAnalyticsModuleEnabled = analyticsFlags.booleanFlag("old_analytics_module_enabled", true);
        tvAnalyticsEnabled = analyticsFlags.booleanFlag("tv_analytics_enabled", false);
        showSurveys = surveyFlags.booleanFlag("show_surveys", false);
        showSurveysOnNonOperatorTier = surveyFlags.booleanFlag("show_surveys_on_non_operator_tier", false);
        showSurveysOnOperatorTier = surveyFlags.booleanFlag("show_surveys_on_operator_tier", false);
        surveyTriggerId = surveyFlags.stringFlag("survey_trigger_id", "YOUR_SURVEY_TRIGGER_ID");
        surveyApiKey = surveyFlags.stringFlag("survey_api_key", "YOUR_DEVELOPMENT_API_KEY");
        // The default of 180000 ms is 3 minutes.
        jobLatencyMillis = surveyFlags.longFlag("job_latency_millis", 180000L);
        // The default of 86400000 ms is 24 hours, the same as the periodic interval below.
        rateLimitFreqMillis = surveyFlags.longFlag("rate_limit_freq_millis", 86400000L);
        periodicSyncInterval = surveyFlags.longFlag("periodic_sync_interval", 86400000L);
        // The default of 432000000 ms is 5 days.
        notificationTimeoutMillis = surveyFlags.longFlag("notification_timeout_millis", 432000000L);
        // The default of 2592000000 ms is 30 days. It exceeds the int maximum of 2147483647, so it
        // needs the long literal.
        deviceRegistrationLimitMillis = surveyFlags.longFlag("device_registration_limit_millis", 2592000000L);
        enableProofMode = surveyFlags.booleanFlag("enable_proof_mode", false);
        // The key "enable" also appears in the media namespace below; the different prefixes keep
        // the two flags apart.
        reauthEnable = reauthFlags.booleanFlag("enable", false);
        useObfuscatedPinEntry = reauthFlags.booleanFlag("use_obfuscated_pin_entry", false);
        mediaEnable = mediaFlags.booleanFlag("enable", false);
        mediaFlags.stringFlag("production_server_uri", "androidtvwatsonfe-pa.googleapis.com");
        mediaFlags.stringFlag("development_server_uri", "autopush-androidtvwatsonfe-pa.sandbox.googleapis.com");
        mediaFlags.stringFlag("production_api_key", "YOUR_PRODUCTION_API_KEY");
        mediaFlags.stringFlag("development_api_key", "YOUR_DEVELOPMENT_API_KEY");
        enableClientErrorLogging = configFlags.booleanFlag("enable_client_error_logging", false);
        // The default of 5000 ms is 5 seconds.
        networkDisconnectNotificationDelay = configFlags.longFlag("network_connectivity_disconnect_notification_delay", 5000L);
        // An int flag rather than a long one, so callers unbox it as Integer; it defaults to 5.
        maxRunningTasksToRetrieve = configFlags.intFlag("max_running_tasks_to_retrieve_from_activity_manager", 5);
        deviceModeCustomizationEnable = configFlags.booleanFlag("device_mode_customization_enable", false);
        emptyActivityLaunchDelayMillis = configFlags.intFlag("empty_activity_launch_delay_millis", 0);
        bootResumeAmbientModeDisable = configFlags.booleanFlag("boot_resume_ambient_mode_disable", false);
        // PreferenceController.sendFeedbackPayload reads this flag to choose between the
        // client-call path and a direct send.
        enabled = runtimeFlags.booleanFlag("enabled", false);
        enableRpcCriticality = primesFlags.booleanFlag("enable_rpc_criticality", false);
        enableNetworkMetrics = primesFlags.booleanFlag("enable_network_metrics", false);
        captureLdapEnable = feedbackFlags.booleanFlag("capture_ldap_enable", false);
        captureBugreportEnable = feedbackFlags.booleanFlag("capture_bugreport_enable", false);
    }

    public static boolean isOldAnalyticsModuleEnabled() {
        // Unboxes the flag's current value as a Boolean; the other helpers below do the same for
        // their own flags.
        return ((Boolean) oldAnalyticsModuleEnabled.get()).booleanValue();
    }

    public static boolean isTvAnalyticsEnabled() {
        return ((Boolean) tvAnalyticsEnabled.get()).booleanValue();
    }

    public static boolean isShowSurveys() {
        return ((Boolean) showSurveys.get()).booleanValue();
    }

    public static boolean isShowSurveysOnNonOperatorTier() {
        return ((Boolean) showSurveysOnNonOperatorTier.get()).booleanValue();
    }

    public static boolean isShowSurveysOnOperatorTier() {
        return ((Boolean) showSurveysOnOperatorTier.get()).booleanValue();
    }
}
