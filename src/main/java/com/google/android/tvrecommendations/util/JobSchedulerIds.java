package com.google.android.tvrecommendations.util;

/** JobSchedulerIds to track different jobs we might want to perform */
public class JobSchedulerIds {
    // General job IDs: 0 - 5
    public static final int DAILY_METRICS = 0;
    public static final int DEVICE_STATUS = 1;
    public static final int FOREGROUND_TRACKER = 2;
    public static final int WAKE_UP_PACKAGES = 3;
    public static final int REQUEST_CHANNEL_BROWSABLE = 4;
    /**
     * IDs must stay unique across the app's jobs, because scheduling with an existing ID replaces
     * that job.
     */
    static final int OEM_CONFIGURATION_CHANGED_LISTENER = 5;

    // Promo IDs: 20000 - 30000
    public static final int PROMO_IMMEDIATE_SYNC = 20000;
    /**
     * This ID sits at the top of the promo range, so no further promo ID fits above it.
     */
    public static final int PROMO_PERIODIC_SYNC = 30000;
}
