package com.google.android.tvrecommendations.analytics;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Calendar;
import java.util.Random;

import unnamed.MetricsCollectorTask;

/**
 * JobService that runs the metrics collection task.
 * <p>
 * The one-off job is scheduled for the following day at a random time between 3 and 5am and
 * requires a network connection; it is not scheduled while one is pending.
 */
public class EventLoggerJobService extends JobService {

  public AsyncTask pendingTask;

  /**
   * Returning true keeps the job active after this returns, until jobFinished is called for these
   * params.
   */
  @Override
  public final boolean onStartJob(JobParameters params) {
    pendingTask = new MetricsCollectorTask(this);
    pendingTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new JobParameters[] {params});
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters params) {
    if (pendingTask != null) {
      pendingTask.cancel(true);
    }
    return true;
  }

  public static void scheduleNextLog(Context context) {
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Id 0 is this one-off job. The periodic job scheduled by the application uses id 1.
    if (jobScheduler.getPendingJob(0) == null) {
      long currentTimeMillis = System.currentTimeMillis();
      // Schedule only when no pending job
      // Schedule the next job at a random time between 3AM and 5AM.
      Random rand = new Random();
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(currentTimeMillis);
      // Move to the following day and set the hour to 3 or 4.
      calendar.add(Calendar.DAY_OF_MONTH, 1);
      // Only the hour is replaced; minutes and seconds stay. At 22:17 the job is due no earlier
      // than 03:17 or 04:17 the next day, that is 5 or 6 hours later.
      calendar.set(Calendar.HOUR_OF_DAY, 3 + rand.nextInt(2));
      long millisForJob = calendar.getTimeInMillis();
      jobScheduler.schedule(new JobInfo.Builder(0, new ComponentName(context, EventLoggerJobService.class))
                                .setMinimumLatency(millisForJob - currentTimeMillis)
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                                .build());
    }
  }
}
