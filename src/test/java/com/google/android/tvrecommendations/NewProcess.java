package com.google.android.tvrecommendations;

import android.os.HandlerThread;
import java.lang.reflect.Field;

/**
 * The app's process-wide state as a new process starts it. Robolectric keeps one class loader
 * across tests, so DeviceHost clears these first: the singletons that the device path creates, the
 * logging backend that the Application configures once per process, and the shared background
 * thread.
 */
final class NewProcess {
  static void reset() {
    JobWorkHost.queued.clear();
    // The logging backend, which the Application configures once per process.
    unnamed.BackendConfiguration.configured.set(false);
    unnamed.LoggerState.backendFactory.set(null);
    // The last test's process ends with its shared background thread.
    try {
      Field thread = unnamed.BackgroundThreads.class.getDeclaredField("backgroundThread");
      thread.setAccessible(true);
      if (thread.get(null) != null) {
        ((HandlerThread) thread.get(null)).quit();
      }
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    // The listener is not connected yet.
    ((android.os.ConditionVariable) org.robolectric.util.ReflectionHelpers.getStaticField(
        com.google.android.tvrecommendations.NotificationsService.class, "connectedLatch")).close();
    String[][] fields = {
        {"com.google.android.tvrecommendations.AppBlacklistManager", "sInstance"},
        {"unnamed.OemConfigManager", "instance"},
        {"unnamed.WatchNextPrefs", "instance"},
        {"unnamed.StyledAttributes", "sInstance"},
        {"unnamed.TvInputResolver", "instance"},
        {"unnamed.ContextSingleton", "instance"},
        {"unnamed.BackgroundThreads", "backgroundThread"},
        {"unnamed.BackgroundThreads", "backgroundHandler"},
        {"unnamed.EventLogger", "instance"},
        {"unnamed.TvNotificationManager", "instance"},
        {"unnamed.HeadsUpManager", "instance"},
        {"unnamed.NowPlayingManager", "instance"},
        {"unnamed.GservicesConfig", "instance"},
        {"unnamed.UserSettingsManagerProvider", "instance"},
        {"unnamed.ServiceLocator", "tvAnalyticsInstance"},
        {"unnamed.DataStoreProvider", "instance"},
        {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"},
        {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"},
        {"androidx.startup.AppInitializer", "sInstance"},
        {"com.google.android.tvrecommendations.AppMonitor", "sInstance"},
        {"com.google.android.tvrecommendations.NotificationsService", "instance"},
        {"com.google.android.tvrecommendations.ForegroundActivityTrackerJobService", "initialized"},
        {"com.google.android.tvrecommendations.ForegroundActivityTrackerJobService", "listener"},
        {"com.google.android.tvrecommendations.ForegroundActivityTrackerJobService", "tvInputHelper"},
        {"com.google.android.tvrecommendations.ForegroundActivityTrackerJobService", "isTrackingPaused"},
    };
    for (String[] name : fields) {
      try {
        Field field = Class.forName(name[0]).getDeclaredField(name[1]);
        field.setAccessible(true);
        field.set(null, field.getType() == boolean.class ? (Object) false : null);
      } catch (ReflectiveOperationException e) {
        throw new AssertionError(e);
      }
    }
  }

  private NewProcess() {}
}
