/*
 * Job service whose job posts a package check task, built with the blacklist manager, onto the
 * background thread. getJobInfo supplies the schedule used to enqueue it.
 */
package com.google.android.tvrecommendations;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;

import unnamed.BackgroundThreads;
import unnamed.PackageCheckTask;

public class WakeUpPackagesJobService extends JobService {
    public static final int jobId;

    static {
        jobId = 0;
    }

    /** Job 3: not before 60 s, retried with a 60 s exponential backoff. */
    public static JobInfo getJobInfo(Context context) {
        return new JobInfo.Builder(3, new ComponentName(context, WakeUpPackagesJobService.class))
                .setMinimumLatency(60000L)
                .setBackoffCriteria(60000L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                .build();
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        BackgroundThreads.getBackgroundHandler().post(new PackageCheckTask(this, jobParameters, AppBlacklistManager.getInstance(this), 0));
        // Returning true tells the scheduler the work continues after this method returns, so the
        // job stays active until jobFinished is called for these parameters.
        return true;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the scheduler not to reschedule the job when it is stopped early.
        return false;
    }
}
