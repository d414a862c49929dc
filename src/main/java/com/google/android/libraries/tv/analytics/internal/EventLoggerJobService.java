/*
 * Schedules and runs a once-a-day background job through Android's JobScheduler, handing the
 * actual work to a MetricsCollectionTask. scheduleDailyMetricsJob uses the client id as the job
 * id, so a call made while a job with that id is still pending does nothing. Otherwise it delays
 * the job until early the next morning and requires a network connection. When the system starts
 * the job, onStartJob launches the task on the shared AsyncTask pool and keeps it in metricsTask
 * so onStopJob can cancel it.
 */
package com.google.android.libraries.tv.analytics.internal;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PersistableBundle;

import java.util.Calendar;
import java.util.Random;

import unnamed.LogSite;
import unnamed.MetricsCollectionTask;

public class EventLoggerJobService extends JobService {
    public static final LogSite logger = LogSite.forName("com/google/android/libraries/tv/analytics/internal/EventLoggerJobService");
    public AsyncTask metricsTask;

    /**
     * Schedules the daily metrics job for the given clientId.
     */
    public static void scheduleDailyMetricsJob(final Context context, final int clientId) {
        final JobScheduler jobScheduler =
                (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The pending-job check keeps repeated calls from replacing a job that is already
        // scheduled, so its start time is not pushed back.
        if (jobScheduler.getPendingJob(clientId) == null) {
            // Schedule for the next day, at a random hour of 3 or 4
            long currentTime = System.currentTimeMillis();
            Random rand = new Random();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(currentTime);
            cal.add(Calendar.DATE, 1);
            // Only the hour is replaced, so minutes and seconds are kept from now. For example, at
            // 22:15 today the target becomes 03:15 or 04:15 tomorrow, giving a latency of about 5
            // or 6 hours.
            cal.set(Calendar.HOUR_OF_DAY, 3 + rand.nextInt(2));
            long latencyMs = cal.getTimeInMillis() - currentTime;

            PersistableBundle extras = new PersistableBundle();
            extras.putString("job_name", "DAILY_METRICS");
            JobInfo jobInfo =
                    new JobInfo.Builder(clientId, new ComponentName(context, EventLoggerJobService.class))
                            .setExtras(extras)
                            .setMinimumLatency(latencyMs)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .build();
            jobScheduler.schedule(jobInfo);
        }
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        metricsTask = new MetricsCollectionTask(this);
        metricsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new JobParameters[] {params});
        // Returning true tells the scheduler the work continues on the task's thread after this
        // method returns.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        if (metricsTask != null) {
            metricsTask.cancel(true);
        }
        // Returning true asks the scheduler to reschedule the job after it is stopped.
        return true;
    }
}
