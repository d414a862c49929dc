/*
 * Runs each add-channel job on AsyncTask's shared thread pool through AddChannelJobTask, and
 * cancels that task when the system stops the job.
 */
package com.google.android.tvrecommendations;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;

import unnamed.AddChannelJobTask;

public class AddChannelService extends JobService {
    public static final Object startLock = new Object();
    public static final Object stopLock = new Object();
    private AddChannelJobTask addChannelTask;

    public AddChannelService() {
        super();
    }

    public final boolean onStartJob(JobParameters parameters) {
        this.addChannelTask = new AddChannelJobTask(this.getApplicationContext(), parameters);
        this.addChannelTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // Returning true tells JobScheduler that the work goes on off the main thread, so the job
        // stays active after this method returns.
        return true;
    }

    public final boolean onStopJob(JobParameters parameters) {
        synchronized(AddChannelService.stopLock) {
            // cancel(true) may interrupt the worker thread. Returning true asks the system to
            // reschedule the job.
            this.addChannelTask.cancel(true);
            return true;
        }
    }
}
