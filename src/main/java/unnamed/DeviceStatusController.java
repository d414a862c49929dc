/*
 * Sets up device-status analytics when constructed and exposes the resulting signal sink through
 * getSink. When periodic logging is enabled, it also schedules two JobScheduler jobs and starts
 * listening for media activity. The sink is published in the static SignalSinkImpl.DEFAULT before
 * it is read back into statusManager, so building a second controller replaces that static value.
 * Work that talks to system services is skipped when Build.TYPE is "unknown".
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.android.libraries.tv.analytics.internal.EventLoggerJobService;

public final class DeviceStatusController implements SignalSinkProvider {
    private final SignalUploader statusConfig;
    private final SignalSinkImpl statusManager;

    private TvSessionRegistry mediaReceiver;

    public DeviceStatusController(TvAnalyticsConfig tvAnalyticsConfig) {
        Context applicationContext = tvAnalyticsConfig.context.getApplicationContext();
        statusConfig = new SignalUploader(applicationContext, tvAnalyticsConfig.logSourceName);
        // testModeEnabled is copied into clientDisabled before the sink is built around the
        // uploader.
        statusConfig.clientDisabled = tvAnalyticsConfig.testModeEnabled;
        SignalSinkImpl.DEFAULT = new SignalSinkImpl(statusConfig, tvAnalyticsConfig.client);
        if (!Build.TYPE.equals("unknown")) {
            ApiClientBuilder apiClientBuilder = new ApiClientBuilder(applicationContext);
            apiClientBuilder.addApi(ClientApi.API);
            ApiClient apiClient = apiClientBuilder.build();
            // The result callback is attached before connect is called.
            ApiUtils.startRequest(apiClient).setResultCallback(new ClientResultCallback(apiClient, 1));
            apiClient.connect();
        }
        statusManager = SignalSinkImpl.DEFAULT;
        // With periodic logging off, the constructor stops here: no jobs are scheduled and
        // mediaReceiver stays null.
        if (!tvAnalyticsConfig.periodicLoggingEnabled) {
            return;
        }
        // With start 100 and end 100 the range holds one ID and the constructor throws. With start
        // 100 and end 101, the daily job gets 100 and the device status job gets 101.
        int i = tvAnalyticsConfig.jobSchedulerAllowedIdsEnd;
        int i2 = tvAnalyticsConfig.jobSchedulerAllowedIdsStart;
        // Two job IDs are needed: the first one for EventLoggerJobService, the next one for the device status job.
        if (i - i2 + 1 < 2) {
            throw new IllegalArgumentException("The specified JobScheduler IDs range is not enough to use");
        }
        if (!Build.TYPE.equals("unknown")) {
            EventLoggerJobService.scheduleDailyMetricsJob(applicationContext, i2);
            int i3 = i2 + 1;
            JobScheduler jobScheduler = (JobScheduler) applicationContext.getSystemService("jobscheduler");
            JobInfo pendingJob = jobScheduler.getPendingJob(i3);
            // An existing job with ID start+1 is kept only when its period is already 11,100,000
            // ms (3 hours 5 minutes). Otherwise it is scheduled again under the same ID, which
            // replaces it.
            if (pendingJob == null || pendingJob.getIntervalMillis() != 11100000L) {
                PersistableBundle persistableBundle = new PersistableBundle();
                persistableBundle.putString("job_name", "DEVICE_STATUS");
                // This job shares EventLoggerJobService with the daily job, and the
                // "DEVICE_STATUS" job_name extra sets it apart. Network type 1 is
                // JobInfo.NETWORK_TYPE_ANY.
                jobScheduler.schedule(new JobInfo.Builder(i3, new ComponentName(applicationContext, EventLoggerJobService.class)).setExtras(persistableBundle).setPeriodic(11100000L).setRequiredNetworkType(1).build());
            }
        }
        // The media listeners are set up whenever periodic logging is on, even when Build.TYPE is
        // "unknown". The active-sessions listener is registered for the configured notification
        // service component.
        mediaReceiver = TvSessionRegistry.getInstance(applicationContext);
        ComponentName componentName = tvAnalyticsConfig.notificationServiceComponentName;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.MEDIA_RESOURCE_GRANTED");
        mediaReceiver.context.registerReceiver(mediaReceiver.packageReceiver, intentFilter);
        ((MediaSessionManager) mediaReceiver.context.getSystemService("media_session")).addOnActiveSessionsChangedListener(new SessionsChangedListener(mediaReceiver, 1), componentName);
    }

    @Override
    public final SignalSink getSink() {
        return statusManager;
    }

    @Override
    public final void flush() { }
}
