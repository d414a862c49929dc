package com.google.android.tvrecommendations;

import android.app.Application;
import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import com.google.android.tvrecommendations.host.GservicesStandIn;
import com.google.android.tvrecommendations.host.PromoConfigServerStandIn;
import com.google.android.tvrecommendations.host.ReauthServerStandIn;
import com.google.android.tvrecommendations.host.TvProviderStandIn;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;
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
  private static final String APPLICATION =
      "com.google.android.tvrecommendations.application.TvRecommendationsApplication";
  private static final String LISTENER = "com.google.android.tvrecommendations.NotificationsService";

  /** Runs before Robolectric creates the Application, which fails while it is not built. */
  @BeforeClass
  public static void applicationIsBuilt() throws IOException {
    Assume.assumeTrue("the Application is not built yet", compiled(APPLICATION));
  }

  @Test
  public void start() throws Exception {
    ShadowLog.stream = System.out;
    long seconds = Long.parseLong(System.getProperty("start.seconds", "10"));
    ShadowBuild.setFingerprint("google/atv/device:15/AP4A/1:user/release-keys");
    ShadowBuild.setType("user");
    ShadowBuild.setTags("release-keys");

    // Host stand-ins (README): the settings provider and the promo server before the Application
    // reads its flags; the TV provider and the reauth backend once there is a context.
    GservicesStandIn gservices = new GservicesStandIn();
    ShadowContentResolver.registerProviderInternal("com.google.android.gsf.gservices", gservices);
    PromoConfigServerStandIn promoServer = PromoConfigServerStandIn.start(0, "default", Map.of());
    ContentValues promoHost = new ContentValues();
    promoHost.put("key", "tvlauncher:promo_service_production_host");
    promoHost.put("value", promoServer.target());
    gservices.insert(null, promoHost);

    Application app = RuntimeEnvironment.getApplication();
    System.out.println("start: created " + app.getClass().getName());
    Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
    ReauthServerStandIn.start(app);
    for (String action : new String[] {Intent.ACTION_PRE_BOOT_COMPLETED,
        Intent.ACTION_LOCKED_BOOT_COMPLETED, Intent.ACTION_BOOT_COMPLETED}) {
      app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()));
      ShadowLooper.idleMainLooper();
      System.out.println("start: delivered " + action);
    }
    if (compiled(LISTENER)) {
      @SuppressWarnings("unchecked")
      Class<? extends Service> type = (Class<? extends Service>) Class.forName(LISTENER);
      Service listener = Robolectric.buildService(type).create().get();
      type.getMethod("onListenerConnected").invoke(listener);
      System.out.println("start: connected " + LISTENER);
    }
    ShadowLooper looper = ShadowLooper.shadowMainLooper();
    for (long ms = 0; ms < seconds * 1000; ms += 100) {
      Thread.sleep(100);
      looper.idleFor(Duration.ofMillis(100));
    }
    System.out.println("start: ran the main looper for " + seconds + " s on " + Looper.getMainLooper());
  }

  /** Says whether a class is built; if not, which left-out files (pom.xml) its source names. */
  private static boolean compiled(String className) throws IOException {
    try {
      Class.forName(className);
      return true;
    } catch (ClassNotFoundException e) {
      String file = className.replace('.', '/') + ".java";
      String source = Files.readString(Path.of("src/main/java", file));
      String pom = Files.readString(Path.of("pom.xml"));
      List<String> holding = new ArrayList<>();
      Matcher m = Pattern.compile("<exclude>(.*?)</exclude>").matcher(pom);
      while (m.find()) {
        String name = m.group(1).replaceAll(".*/|\\.java$", "");
        if (m.group(1).equals(file)
            || (name.length() > 2 && Pattern.compile("\\b" + name + "\\b").matcher(source).find())) {
          holding.add(m.group(1));
        }
      }
      System.out.println("start: " + className + " is still on the left-out list (pom.xml); held back by "
          + holding.size() + " left-out files it names:");
      holding.forEach(f -> System.out.println("  " + f));
      return false;
    }
  }
}
