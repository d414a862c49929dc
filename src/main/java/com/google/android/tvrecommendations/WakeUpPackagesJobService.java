package com.google.android.tvrecommendations;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundThreads;
import unnamed.ChannelCache;
import unnamed.PackageCheckTask;

public class WakeUpPackagesJobService extends JobService {
    public static final int jobId;

    static {
        jobId = 0;
    }

    @Override // android.app.job.JobService
    public final boolean onStartJob(JobParameters jobParameters) {
        BackgroundThreads.getBackgroundHandler().post(new PackageCheckTask(this, jobParameters, ChannelCache.getInstance(this), 0));
        return true;
    }

    @Override // android.app.job.JobService
    public final boolean onStopJob(JobParameters jobParameters) {
        return false;
    }
}
