/*
 * AsyncTask body for PromoSyncJobService. For each job it first skips runs that start too soon
 * after boot. It then builds a FlagRecord holding whether the sync is immediate, the reason number
 * and the elapsed time, and hands it to PromoSyncManager. It tells the scheduler whether to retry,
 * resets the service's static syncReason, and afterwards clears the service's running state on the
 * main thread.
 */
package unnamed;

import android.app.job.JobParameters;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;

public final class PromoSyncTask extends AsyncTask {
    final PromoSyncJobService service;

    public PromoSyncTask(PromoSyncJobService promoSyncJobService) {
        this.service = promoSyncJobService;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        PromoSyncReason promoSyncReason;
        // Starts as true and is cleared on every path except a failed, uncancelled sync.
        boolean reschedule = true;
        int jobId = ((JobParameters[]) params)[0].getJobId();
        // Job 20000 takes the immediate-sync boot threshold, and any other id takes the periodic
        // one.
        long longValue = jobId == 20000 ? ((Long) PromoFlags.immediateSyncBootIgnoreTimeoutMs.get()).longValue() : ((Long) PromoFlags.periodicSyncBootIgnoreTimeoutMs.get()).longValue();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot. For example, a 30000 ms threshold skips a job that
        // runs 12000 ms after boot.
        if (elapsedRealtime < longValue) {
            Log.w("PromoSyncJobService", String.format("job %d started less than %dms after boot, ignoring", new Object[]{Integer.valueOf(jobId), Long.valueOf(longValue)}));
            // The skipped job is finished without rescheduling, so it is not retried, and the
            // static reason is reset just as on the normal path.
            this.service.jobFinished(((JobParameters[]) params)[0], false);
            PromoSyncJobService.syncReason = PromoSyncReason.UNSPECIFIED;
        } else {
            if (!isCancelled()) {
                JobParameters jobParameters = ((JobParameters[]) params)[0];
                // Non-immediate jobs keep the reason already stored statically on the service.
                promoSyncReason = PromoSyncJobService.syncReason;
                boolean immediateSync;
                if (jobParameters.getJobId() == 20000) {
                    // Immediate jobs read the reason from the EXTRA_SYNC_REASON extra; a missing
                    // extra yields 0, which maps to UNSPECIFIED.
                    switch (jobParameters.getExtras().getInt("EXTRA_SYNC_REASON", 0)) {
                        case 0:
                            promoSyncReason = PromoSyncReason.UNSPECIFIED;
                            break;
                        case 1:
                            promoSyncReason = PromoSyncReason.USER_SETTINGS_MANAGER_CHANGED;
                            break;
                        case 2:
                            promoSyncReason = PromoSyncReason.PHENOTYPE_FLAGS_CHANGED;
                            break;
                        case 3:
                            promoSyncReason = PromoSyncReason.TVHOME_PACKAGE_CHANGED;
                            break;
                        case 4:
                            promoSyncReason = PromoSyncReason.ACCOUNT_CHANGED;
                            break;
                        case 5:
                            promoSyncReason = PromoSyncReason.CONTENT_FILTER_CHANGED;
                            break;
                        case 6:
                            promoSyncReason = PromoSyncReason.LOCALE_CHANGED;
                            break;
                        case 7:
                            promoSyncReason = PromoSyncReason.SYNC_BROADCAST;
                            break;
                        case 8:
                            promoSyncReason = PromoSyncReason.PERIODIC_INITIAL_SCHEDULE;
                            break;
                        case 9:
                            promoSyncReason = PromoSyncReason.CONFIGURATION_PROVIDER;
                            break;
                        default:
                            promoSyncReason = null;
                            break;
                    }
                    immediateSync = true;
                } else {
                    immediateSync = false;
                }
                ProtoBuilder builder = FlagRecord.DEFAULT_INSTANCE.newBuilder();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                FlagRecord flagRecord = (FlagRecord) builder.message;
                // active records whether this run is the immediate job.
                flagRecord.active = immediateSync;
                if (!flagRecord.isMutable()) {
                    builder.ensureMutable();
                }
                ((FlagRecord) builder.message).count = promoSyncReason.getNumber();
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                ((FlagRecord) builder.message).timestamp = elapsedRealtime;
                FlagRecord record = (FlagRecord) builder.build();
                // Reschedules only when sync reports failure and the task was not cancelled in the
                // meantime. A failed sync after cancellation is not retried.
                if (!PromoSyncManager.getInstance(this.service.getApplicationContext()).sync(record) && !isCancelled()) {
                    Log.e("PromoSyncJobService", "Error during sync from promo server. Rescheduling");
                } else {
                    reschedule = false;
                }
            } else {
                // Cancelled before any work was done: the job is finished without rescheduling.
                reschedule = false;
            }
            this.service.jobFinished(((JobParameters[]) params)[0], reschedule);
            // Resetting after each run keeps one job's reason from carrying into the next job.
            PromoSyncJobService.syncReason = PromoSyncReason.UNSPECIFIED;
        }
        return null;
    }

    @Override
    protected final void onPostExecute(Object result) {
        PromoSyncJobService promoSyncJobService = this.service;
        promoSyncJobService.running = false;
        promoSyncJobService.syncTask = null;
    }
}
