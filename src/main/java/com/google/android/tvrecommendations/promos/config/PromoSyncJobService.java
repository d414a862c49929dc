/*
 * Schedules and runs a background promo sync through JobScheduler. scheduleImmediateSyncJob builds
 * a job for this service that carries the sync reason's number. When the system starts that job,
 * onStartJob runs a PromoSyncTask on the shared background executor, and onStopJob cancels the
 * task. While the running flag is set, a second start launches nothing.
 */
package com.google.android.tvrecommendations.promos.config;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PersistableBundle;

import unnamed.BackgroundExecutors;
import unnamed.PromoSyncReason;
import unnamed.PromoFlags;
import unnamed.PromoSyncTask;

/**
 * Job Service that starts the Promo Sync Task when the job starts and cancels it when the job is
 * stopped.
 */
public class PromoSyncJobService extends JobService {

  private static final String EXTRA_SYNC_REASON = "EXTRA_SYNC_REASON";
  /**
   * Every scheduled job uses this one job ID, so scheduling again replaces a pending promo sync
   * job instead of adding a second one.
   */
  private static final int PROMO_SYNC_REQUEST_CODE = 20000;

  public boolean running;
  public AsyncTask syncTask;
  public static volatile PromoSyncReason syncReason = PromoSyncReason.UNSPECIFIED;

  public PromoSyncJobService() {
    this.running = false;
  }

  public static JobScheduler getJobScheduler(Context context) {
    JobScheduler jobScheduler =
        (JobScheduler) context.getSystemService(JOB_SCHEDULER_SERVICE);
    // getSystemService can return null, and failing here gives a clear error instead of a later
    // NullPointerException.
    if (jobScheduler == null) {
      throw new IllegalStateException("Job Scheduler service not available");
    }
    return jobScheduler;
  }

  public static void scheduleImmediateSyncJob(Context context, PromoSyncReason reason) {
    PersistableBundle bundle = new PersistableBundle();
    // The reason is stored as its number because a PersistableBundle holds only simple value
    // types.
    bundle.putInt(EXTRA_SYNC_REASON, reason.getNumber());
    JobScheduler jobScheduler = getJobScheduler(context);
    // The job waits for any connection. The minimum latency comes from PromoFlags.
    JobInfo jobInfo =
        new JobInfo.Builder(
                PROMO_SYNC_REQUEST_CODE,
                new ComponentName(context, PromoSyncJobService.class))
            .setMinimumLatency(((Long) PromoFlags.immediateSyncMinLatencyMs.get()).longValue())
            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            .setExtras(bundle)
            .build();
    jobScheduler.schedule(jobInfo);
  }

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    if (this.running) {
      // Returning false tells JobScheduler that no work is pending for this start.
      return false;
    }
    this.running = true;
    this.syncTask = new PromoSyncTask(this);
    syncTask.executeOnExecutor(BackgroundExecutors.executor, new JobParameters[] {jobParameters});
    // Returning true tells JobScheduler that the work continues on another thread after this
    // method returns.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters jobParameters) {
    this.running = false;
    if (syncTask != null) {
      // cancel(false) does not interrupt a doInBackground that is already running. Returning true
      // asks JobScheduler to reschedule the job.
      syncTask.cancel(false);
    }
    return true;
  }
}
