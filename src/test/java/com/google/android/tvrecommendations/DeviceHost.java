package com.google.android.tvrecommendations;

import android.app.ActivityThread;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.media.tv.ITvInputManager;
import android.net.Uri;
import android.provider.Settings;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.tvrecommendations.host.GservicesStandIn;
import com.google.android.tvrecommendations.host.TvInputServiceStandIn;
import com.google.android.tvrecommendations.host.TvProviderStandIn;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * What a device gives the app before Android creates it (the start and the tests share it): device
 * build values, so the app takes its device path, and the host stand-ins of stubs/. Tests that use
 * it run with {@code @LazyApplication(LazyLoad.ON)}, so that the Application comes after it.
 */
final class DeviceHost {
  final GservicesStandIn gservices = new GservicesStandIn();
  final TvInputServiceStandIn tvInputs = new TvInputServiceStandIn();
  TvProviderStandIn tvProvider;
  final List<Throwable> uncaught = new CopyOnWriteArrayList<>();

  DeviceHost() {
    NewProcess.reset();
    ShadowBuild.setFingerprint("google/atv/device:15/AP4A/1:user/release-keys");
    ShadowBuild.setType("user");
    ShadowBuild.setTags("release-keys");
    ShadowContentResolver.registerProviderInternal("com.google.android.gsf.gservices", gservices);
    ShadowServiceManager.addBinderService(
        Context.TV_INPUT_SERVICE, ITvInputManager.class, tvInputs.binder());
  }

  /** The parameters the system hands a job service when it starts a pending job. */
  static JobParameters jobParameters(JobInfo job) {
    return new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0, false, false, false,
        null, null, null);
  }

  /** On a device the app's handlers end the process; here the app's uncaught exceptions are kept. */
  void catchUncaught() {
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
  }

  /** Fails with the first exception the app left uncaught. */
  void assertNothingUncaught() {
    if (!uncaught.isEmpty()) {
      throw new AssertionError("uncaught exception in the app", uncaught.get(0));
    }
  }

  /** Sets a Gservices or phenotype flag, as the settings provider would hold it. */
  void flag(String key, String value) {
    ContentValues values = new ContentValues();
    values.put("key", key);
    values.put("value", value);
    gservices.insert(null, values);
  }

  /** A package the device comes with, installed before Android starts the app. */
  void install(String packageName, long versionCode) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    info.setLongVersionCode(versionCode);
    Context system = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
    Shadows.shadowOf(system.getPackageManager()).installPackage(info);
  }

  /** Android creates the manifest's Application; then the TV provider and the boot count. */
  Application createApp() {
    Application app = RuntimeEnvironment.getApplication();
    tvProvider = Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
    startProviders(app);
    Settings.Global.putInt(app.getContentResolver(), "boot_count", 1);
    return app;
  }

  /** Android creates the manifest's content providers when it starts the process; Robolectric on first use. */
  private static void startProviders(Application app) {
    try {
      PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
      for (ProviderInfo provider : info.providers) {
        ShadowContentResolver.getProvider(Uri.parse("content://" + provider.authority.split(";")[0]));
      }
    } catch (PackageManager.NameNotFoundException e) {
      throw new AssertionError(e);
    }
  }
}
