package com.google.android.tvrecommendations;

import static org.junit.Assert.assertNotNull;

import android.app.JobSchedulerImpl;
import android.app.Service;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.os.RemoteException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLooper;

/**
 * The system's side of scheduled jobs, which Robolectric leaves out: it keeps the work items that
 * the app enqueues (Robolectric's JobScheduler drops them) and runs a pending job as the system
 * does, by binding its JobService and starting it through the service's IJobService binder, with
 * JobParameters whose callback hands out the queued work and takes the completions.
 */
final class JobWorkHost {
  /** Work items enqueued per job id, not yet handed to a run. */
  static final Map<Integer, ArrayDeque<JobWorkItem>> queued = new HashMap<>();
  private static int nextWorkId = 1;

  /** JobScheduler that also keeps the enqueued work, as the system's does. */
  @Implements(value = JobSchedulerImpl.class, isInAndroidSdk = false)
  public static class ShadowJobSchedulerWithWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
      work.setWorkId(nextWorkId++);
      queued.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(work);
      return super.enqueue(job, work);
    }
  }

  /** What one run of a job did. */
  static final class Run extends IJobCallback.Stub {
    final int jobId;
    final ArrayDeque<JobWorkItem> work;
    final List<JobWorkItem> delivered = new ArrayList<>();
    final List<JobWorkItem> completed = new ArrayList<>();
    volatile boolean finished;
    volatile boolean reschedule;

    Run(int jobId, ArrayDeque<JobWorkItem> work) {
      this.jobId = jobId;
      this.work = work;
    }

    @Override
    public synchronized JobWorkItem dequeueWork(int id) {
      JobWorkItem item = work.poll();
      if (item == null) {
        // As the system does: no work left and none outstanding ends the job.
        if (delivered.size() == completed.size()) {
          finished = true;
        }
        return null;
      }
      delivered.add(item);
      return item;
    }

    @Override
    public synchronized boolean completeWork(int id, int workId) {
      for (JobWorkItem item : delivered) {
        if (item.getWorkId() == workId && !completed.contains(item)) {
          completed.add(item);
          return true;
        }
      }
      return false;
    }

    @Override
    public void acknowledgeStartMessage(int id, boolean ongoing) {
      if (!ongoing) {
        finished = true;
      }
    }

    @Override
    public void acknowledgeStopMessage(int id, boolean reschedule) {
      this.reschedule = reschedule;
      finished = true;
    }

    @Override
    public void jobFinished(int id, boolean reschedule) {
      this.reschedule = reschedule;
      finished = true;
    }

    @Override
    public void acknowledgeGetTransferredDownloadBytesMessage(int a, int b, long c) {}

    @Override
    public void acknowledgeGetTransferredUploadBytesMessage(int a, int b, long c) {}

    @Override
    public void updateEstimatedNetworkBytes(int a, JobWorkItem b, long c, long d) {}

    @Override
    public void updateTransferredNetworkBytes(int a, JobWorkItem b, long c, long d) {}

    @Override
    public void setNotification(int a, int b, android.app.Notification c, int d) {}
  }

  /**
   * Runs pending job {@code jobId} of {@code service} with its queued work until it finishes.
   */
  static Run runWorkJob(Class<? extends Service> service, int jobId) {
    JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
    JobInfo job = scheduler.getPendingJob(jobId);
    assertNotNull("job " + jobId + " pending", job);
    ArrayDeque<JobWorkItem> work = queued.remove(jobId);
    Run run = new Run(jobId, work != null ? work : new ArrayDeque<>());
    JobParameters params = new JobParameters(run, null, jobId, new PersistableBundle(), new Bundle(),
        null, 0, false, false, false, null, null, null);
    Service instance = Robolectric.buildService(service).create().get();
    IJobService binder = IJobService.Stub.asInterface(instance.onBind(new Intent()));
    try {
      binder.startJob(params);
    } catch (RemoteException e) {
      throw new AssertionError(e);
    }
    // Robolectric's JobService keeps jobFinished to itself instead of telling the callback.
    ShadowJobService shadow = Shadow.extract(instance);
    ChannelsJobsTest.await("job " + jobId + " finished", () -> run.finished || shadow.getIsJobFinished());
    if (shadow.getIsJobFinished()) {
      run.reschedule = shadow.getIsRescheduleNeeded();
    }
    // A finished job leaves the scheduler, unless it asked to be rescheduled or scheduled itself
    // again while it ran.
    if (!run.reschedule && scheduler.getPendingJob(jobId) == job) {
      scheduler.cancel(jobId);
    }
    return run;
  }

  private JobWorkHost() {}
}
