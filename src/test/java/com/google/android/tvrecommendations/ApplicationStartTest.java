/*
 * Checks the Application as created on the device path (DeviceHost.createApp): it must be a
 * TvRecommendationsApplication, and its onCreate must leave pending job 30000, which is periodic,
 * persisted and needs any network. onCreate must also record PERIODIC_INITIAL_SCHEDULE as the
 * promo sync reason and install DefaultExceptionHandler as the default handler for uncaught
 * exceptions.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import com.google.android.tvrecommendations.application.TvRecommendationsApplication;
import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.DefaultExceptionHandler;
import unnamed.PromoSyncReason;

/** Android creates the Application on a device: its onCreate schedules the promo sync and chains the crash handlers. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ApplicationStartTest {

  @Test
  public void devicePathSchedulesPeriodicPromoSyncAndInstallsExceptionHandler() {
    Application app = new DeviceHost().createApp();
    assertTrue(app instanceof TvRecommendationsApplication);

    // The job is looked up by its id, 30000, in the app's own JobScheduler. It is only present if
    // onCreate scheduled it, since nothing else runs before this point.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(30000);
    assertNotNull("job 30000", job);
    assertTrue(job.isPeriodic());
    assertTrue(job.isPersisted());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
    // syncReason is a static on PromoSyncJobService, so it shows what the scheduling call passed
    // without running the job.
    assertEquals(PromoSyncReason.PERIODIC_INITIAL_SCHEDULE, PromoSyncJobService.syncReason);
    assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultExceptionHandler);
  }
}
