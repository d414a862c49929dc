package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.android.libraries.tv.feedback.ui.OpaqueFeedbackActivity;
import com.google.android.tvrecommendations.NotificationsService;
import com.google.common.base.Supplier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The app's shared services, set up once per process: the process-wide instance (initialize()),
 * the TV analytics library (initializeTvAnalytics / initializeTvAnalyticsDisabled), the
 * registered data store maps (register / createDataStoreFactory) and the feedback form
 * (launchFeedback).
 */
public final class ServiceLocator {
  private static final String TAG = "ServiceLocator";

  /** Job ids that the TV analytics library may use: its daily job and the device-status job. */
  private static final int TV_ANALYTICS_FIRST_JOB_ID = 5;
  private static final int TV_ANALYTICS_LAST_JOB_ID = 6;
  /** The analytics client, as TvAnalyticsConfig codes it (its number + 3; 0 is "none"). */
  private static final int TV_ANALYTICS_CLIENT = 3;

  /** Set by initialize(); NotificationsService tells it when the listener connects. */
  public static volatile ServiceLocator instance;

  /** The TV analytics library, once initialised (disabled: a provider of a sink that drops). */
  public static volatile SignalSinkProvider tvAnalyticsInstance;

  /** The TV analytics library's current sink. */
  public static final Supplier<SignalSink> signalSinkProvider =
      () -> tvAnalyticsInstance.getSink();

  private static final Map<Object, Map> registry = new HashMap<>();

  /** When the notification listener last connected (elapsed realtime), 0 before. */
  public volatile long listenerConnectedAt;

  public ServiceLocator() {}

  /** Creates the process-wide instance; later calls keep the first one. */
  public static synchronized void initialize() {
    if (instance == null) {
      instance = new ServiceLocator();
    }
  }

  public void onListenerConnected() {
    listenerConnectedAt = android.os.SystemClock.elapsedRealtime();
    Log.i(TAG, "Notification listener connected");
  }

  /**
   * Starts the TV analytics library: logs through this app's package as log source, with the
   * daily and device-status jobs, and NotificationsService as the listener component for media
   * sessions. In test mode nothing is sent.
   */
  public static void initializeTvAnalytics(Context context, boolean testMode) {
    TvAnalyticsConfigBuilder builder = new TvAnalyticsConfigBuilder();
    builder.context = context;
    builder.logSourceName = context.getPackageName();
    builder.clientType = TV_ANALYTICS_CLIENT;
    builder.periodicLoggingEnabled = true;
    builder.jobSchedulerAllowedIdsStart = TV_ANALYTICS_FIRST_JOB_ID;
    builder.jobSchedulerAllowedIdsEnd = TV_ANALYTICS_LAST_JOB_ID;
    builder.notificationServiceComponentName =
        new ComponentName(context, NotificationsService.class);
    builder.setTestModeEnabled(testMode);
    TvAnalyticsConfig config = new TvAnalyticsConfig(builder.context, builder.logSourceName,
        builder.clientType, builder.periodicLoggingEnabled, builder.jobSchedulerAllowedIdsStart,
        builder.jobSchedulerAllowedIdsEnd, builder.notificationServiceComponentName,
        builder.testModeEnabled);
    tvAnalyticsInstance = new DeviceStatusController(config);
  }

  /** TV analytics off: its sink drops every signal. */
  public static void initializeTvAnalyticsDisabled() {
    tvAnalyticsInstance = new DefaultSignalSinkProvider();
  }

  /**
   * Opens the feedback form for this app: the intent's FEEDBACK_DESCRIPTION (if any) is the
   * user's text; a bugreport is offered and preselected when the capture_bugreport_enable flag is
   * on, and taken when the platform has BugreportManager (API 29+). The opaque form has no
   * startup delay.
   */
  public static void launchFeedback(Context context, Intent intent) {
    boolean captureBugreport = (Boolean) PromoFlags.captureBugreportEnable.get();
    ProtoBuilder requestBuilder = FeedbackRequest.DEFAULT_INSTANCE.newBuilder();
    requestBuilder.copyOnWrite();
    FeedbackRequest request = (FeedbackRequest) requestBuilder.instance;
    request.packageName = context.getPackageName();
    request.enableBugreport = captureBugreport;
    request.enableScreenshot = Build.VERSION.SDK_INT >= 29;
    request.enableRetries = captureBugreport;

    String description = intent.getStringExtra("FEEDBACK_DESCRIPTION");
    ProtoBuilder argumentsBuilder = FeedbackArguments.DEFAULT_INSTANCE.newBuilder();
    argumentsBuilder.copyOnWrite();
    FeedbackArguments arguments = (FeedbackArguments) argumentsBuilder.instance;
    arguments.details = (FeedbackRequest) requestBuilder.build();
    arguments.bitField |= 1;
    arguments.bugReportEnabled = captureBugreport;
    if (description != null) {
      arguments.userText = description;
    }

    context.startActivity(new Intent(context, OpaqueFeedbackActivity.class)
        .putExtra("FEEDBACK_ARGUMENTS", argumentsBuilder.build().toByteArray())
        .putExtra("FEEDBACK_STARTUP_DELAY_MS", 0)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }

  /** Registers a map of open data stores under its key. */
  public static void register(Object key, Map map) {
    synchronized (registry) {
      registry.put(key, map);
    }
  }

  /** A factory of proto data stores that keeps the stores it opens in openStores. */
  public static DataStoreFactory createDataStoreFactory(ExecutorService executor,
      StorageBackends storage, Map openStores, DefaultSerializerFactory serializerFactory) {
    return new DataStoreFactory(executor, storage, openStores, serializerFactory);
  }
}
