package com.google.android.tvrecommendations;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import com.google.android.tvrecommendations.host.PlayStoreAccountProviderStandIn;
import com.google.android.tvrecommendations.host.PromoConfigServerStandIn;
import com.google.android.tvrecommendations.host.ReauthServerStandIn;
import com.google.android.tvrecommendations.host.SurveyServerStandIn;
import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;
import java.io.File;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start (README): runs the app in Robolectric on the device path, as a device would after boot.
 *
 * <p>Run with {@code bash scripts/start.sh SECONDS}. It sets device build values before the app is
 * created, creates the Application that the manifest names, delivers the boot broadcasts to the
 * manifest's receivers, creates and connects NotificationsService as the system does for an enabled
 * notification listener, runs the promo sync jobs the app scheduled (the promo server stand-in
 * serves promo-config.json), runs the main looper for the given time, prints the app's log and the
 * rows that content://tvrecs.config/channel then serves.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStart {
  /** The promo config that the promo server stand-in serves (README). */
  static final String PROMO_CONFIG = "stubs/com/google/android/tvrecommendations/host/promo-config.json";

  @Test
  public void start() throws Exception {
    ShadowLog.stream = System.out;
    long seconds = Long.parseLong(System.getProperty("start.seconds", "10"));
    // Host stand-ins (README): build values, settings provider, TV inputs and the promo server
    // before the Application reads its flags; the TV provider, the reauth backend and the survey
    // server after.
    DeviceHost host = new DeviceHost();
    PromoConfigServerStandIn promoServer = PromoConfigServerStandIn.start(0, "default",
        Map.of("default", PromoConfigServerStandIn.readConfig(new File(PROMO_CONFIG))),
        ReauthServerStandIn.bindService());
    host.flag("tvlauncher:promo_service_production_host", promoServer.target());
    host.flag("tvlauncher:watson_front_end_server_uri", promoServer.target());

    // A TV device comes with the Play Store (and its account provider) and the launcher.
    host.install("com.android.vending", 82352510L);
    host.install("com.google.android.tvlauncher", 1010250110L);

    Application app = host.createApp();
    System.out.println("start: created " + app.getClass().getName());
    Robolectric.setupContentProvider(
        PlayStoreAccountProviderStandIn.class, "com.google.android.finsky.tvaccountcontentprovider");
    // On a device the app's exception handlers end the process; here the start reports the
    // exception and fails at its end instead of ending the JVM.
    System.out.println("start: the app's uncaught-exception handler is "
        + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
    host.catchUncaught();
    ReauthServerStandIn.start(app);
    SurveyServerStandIn.start();
    for (String action : new String[] {Intent.ACTION_PRE_BOOT_COMPLETED,
        Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_BOOT_COMPLETED}) {
      app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
      ShadowLooper.idleMainLooper();
      System.out.println("start: delivered " + action);
    }
    NotificationsService listener = Robolectric.buildService(NotificationsService.class).create().get();
    listener.onListenerConnected();
    System.out.println("start: connected " + listener.getClass().getName());
    // The system runs the promo sync jobs once their constraint (any network) holds.
    for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
      if (job.getService().getClassName().equals(PromoSyncJobService.class.getName())) {
        Robolectric.buildService(PromoSyncJobService.class).create().get().onStartJob(DeviceHost.jobParameters(job));
        System.out.println("start: started job " + job.getId());
      }
    }
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    for (long ms = 0; ms < seconds * 1000; ms += 100) {
      Thread.sleep(100);
      looper.idleFor(Duration.ofMillis(100));
    }
    System.out.println("start: ran the main looper for " + seconds + " s on " + Looper.getMainLooper());
    for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
      System.out.println("start: job scheduler holds job " + job.getId() + " (" + job.getService().getClassName()
          + (job.isPeriodic() ? ", periodic" : "") + (job.isPersisted() ? ", persisted" : "") + ")");
    }
    try (Cursor rows = app.getContentResolver().query(
        Uri.parse("content://tvrecs.config/channel"), null, null, null, null)) {
      while (rows != null && rows.moveToNext()) {
        System.out.println("start: tvrecs.config/channel row " + rows.getString(0) + " position " + rows.getInt(1)
            + " sponsored " + rows.getInt(2) + " can_move " + rows.getInt(3) + " can_hide " + rows.getInt(4));
      }
    }
    host.uncaught.forEach(e -> e.printStackTrace(System.out));
    host.assertNothingUncaught();
  }
}
