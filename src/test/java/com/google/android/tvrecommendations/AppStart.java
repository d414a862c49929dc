package com.google.android.tvrecommendations;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import com.google.android.tvrecommendations.host.PromoConfigServerStandIn;
import com.google.android.tvrecommendations.host.ReauthServerStandIn;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
 * notification listener, runs the main looper for the given time and prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStart {
  @Test
  public void start() throws Exception {
    ShadowLog.stream = System.out;
    long seconds = Long.parseLong(System.getProperty("start.seconds", "10"));
    // Host stand-ins (README): build values, settings provider, TV inputs and the promo server
    // before the Application reads its flags; the TV provider and the reauth backend after.
    DeviceHost host = new DeviceHost();
    PromoConfigServerStandIn promoServer = PromoConfigServerStandIn.start(0, "default", Map.of(),
        ReauthServerStandIn.bindService());
    host.flag("tvlauncher:promo_service_production_host", promoServer.target());
    host.flag("tvlauncher:watson_front_end_server_uri", promoServer.target());

    Application app = host.createApp();
    System.out.println("start: created " + app.getClass().getName());
    // On a device the app's exception handlers end the process; here the start reports the
    // exception and fails at its end instead of ending the JVM.
    List<Throwable> uncaught = new ArrayList<>();
    System.out.println("start: the app's uncaught-exception handler is "
        + Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
      uncaught.add(e);
      System.out.println("start: uncaught exception in thread " + thread.getName());
      e.printStackTrace(System.out);
    });
    ReauthServerStandIn.start(app);
    for (String action : new String[] {Intent.ACTION_PRE_BOOT_COMPLETED,
        Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_BOOT_COMPLETED}) {
      app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
      ShadowLooper.idleMainLooper();
      System.out.println("start: delivered " + action);
    }
    NotificationsService listener = Robolectric.buildService(NotificationsService.class).create().get();
    listener.onListenerConnected();
    System.out.println("start: connected " + listener.getClass().getName());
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
    if (!uncaught.isEmpty()) {
      throw new AssertionError("uncaught exceptions in the app", uncaught.get(0));
    }
  }
}
