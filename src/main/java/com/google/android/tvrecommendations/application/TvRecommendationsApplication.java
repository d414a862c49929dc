/*
 * Application startup that, in a fixed order in onCreate, installs logging backends, account
 * listeners, promo sync scheduling, settings listeners, crash handlers, Primes, event logging,
 * analytics jobs, device receivers, analytics, a survey, reauth and feedback data stores. Most of
 * these steps are skipped when BootUtils reports a test run. Test runs instead install
 * TestUsageStats, initialise analytics in test mode, and call initPrimes only under a test
 * harness. The static block and onCreate record startup timestamps in the shared StartupState
 * singleton. initPrimes sets up Primes only when a content resolver feature flag is on.
 */
package com.google.android.tvrecommendations.application;

import android.accounts.AccountManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.tvrecommendations.AppMonitor;
import com.google.android.tvrecommendations.NotificationsService;
import com.google.android.tvrecommendations.analytics.EventLoggerJobService;
import com.google.android.tvrecommendations.promos.config.PromoSyncJobService;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AccountChangeListener;
import unnamed.AccountProvider;
import unnamed.AccountUpdateDispatcher;
import unnamed.ActiveSessionsListener;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ApiClientCallback;
import unnamed.ApiConnections;
import unnamed.AtomicUtils;
import unnamed.BackendConfiguration;
import unnamed.BackendFactory;
import unnamed.BootUtils;
import unnamed.ConfigValue;
import unnamed.ContextHolder;
import unnamed.CrashReporter;
import unnamed.CrashReporterCallback;
import unnamed.DataStoreConfig;
import unnamed.DataStoreConfigBuilder;
import unnamed.DataStoreFactory;
import unnamed.DataStoreProvider;
import unnamed.DefaultClientOptions;
import unnamed.DefaultContextProvider;
import unnamed.DefaultExceptionHandler;
import unnamed.DefaultSerializerFactory;
import unnamed.DefaultStoreEntry;
import unnamed.DelayedAction;
import unnamed.DelegatingBackendFactory;
import unnamed.DispatchingCallback2;
import unnamed.EventLogger;
import unnamed.FeedbackContextProvider;
import unnamed.FeedbackHelper;
import unnamed.FeedbackInitConfig;
import unnamed.FeedbackReportMap;
import unnamed.FeedbackSettings;
import unnamed.FeedbackSettingsProvider;
import unnamed.FeedbackStringProto;
import unnamed.LogContext;
import unnamed.LoggerState;
import unnamed.LoggingFilter;
import unnamed.MetricSupplier;
import unnamed.MotionUtils;
import unnamed.PackageAddedReceiver;
import unnamed.PreferenceController;
import unnamed.PrimesConfigFactory;
import unnamed.PrimesConfigurations;
import unnamed.PrimesController;
import unnamed.PrimesDefaults;
import unnamed.PrimesOptions;
import unnamed.PrimesSetup;
import unnamed.PromoFlags;
import unnamed.PromoSyncReason;
import unnamed.ProviderFactory;
import unnamed.ProviderTask;
import unnamed.PsbdProviders;
import unnamed.ReauthLibrary;
import unnamed.RunnableTask;
import unnamed.ServiceFactory;
import unnamed.ServiceLocator;
import unnamed.SharedContextHolder;
import unnamed.StartupState;
import unnamed.StartupTracker;
import unnamed.StorageBackends;
import unnamed.StorageConfig;
import unnamed.StorageConfigBuilder;
import unnamed.SurveyEventLogger;
import unnamed.SurveyUtils;
import unnamed.SystemBackendFactory;
import unnamed.SystemLogsFetcher;
import unnamed.TestUsageStats;
import unnamed.ThreadFactoryConfig;
import unnamed.ThreadPools;
import unnamed.TvHomeUsageStats;
import unnamed.TvLauncherApplication;
import unnamed.TvLauncherUtils;
import unnamed.UserSettingsManagerProvider;
import unnamed.VeIdDefaults;
import unnamed.VeIdentifier;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Application for TvRecommendations.
 */
public class TvRecommendationsApplication extends TvLauncherApplication {

  public volatile ServiceLocator analyticsInitializer;
  public volatile Object primaryHandler;
  public volatile Object secondaryHandler;
  public volatile ServiceLocator serviceLocator;
  public volatile SurveyEventLogger crashReporter;

  public final Object primesLock = new Object();
  public final Object eventLock = new Object();
  public final Object promoLock = new Object();
  public final Object analyticsLock = new Object();
  public final Object feedbackLock = new Object();

  static {
    // Record when the application class was loaded.
    StartupState startupState = StartupState.INSTANCE;
    // Zero means the load time is not yet recorded, so only the first class load in the process
    // writes it and sets its flag.
    if (startupState.classLoadTime == 0L) {
      startupState.classLoadTime = SystemClock.elapsedRealtime();
      startupState.flags.classLoadRecorded = true;
    }
  }

  @Override
  public final void onCreate() {
    super.onCreate();

    StartupState startupTimes = StartupState.INSTANCE;
    // The onCreate time is recorded only on the main thread, only after a class-load time exists,
    // and only once. Only in that case are the delayed action posted and the lifecycle tracker
    // registered.
    if (MotionUtils.isOnMainThread() && startupTimes.classLoadTime > 0L
        && startupTimes.onCreateTime == 0L) {
      startupTimes.onCreateTime = SystemClock.elapsedRealtime();
      startupTimes.flags.onCreateRecorded = true;
      MotionUtils.postOnMainThread(new DelayedAction(startupTimes, 19));
      registerActivityLifecycleCallbacks(new StartupTracker(startupTimes, this));
    }

    // Unboxing the flag value means a null flag value would throw here, before any other setup.
    final boolean clientLoggingEnabled = (Boolean) PromoFlags.enableClientErrorLogging.get();

    // Logger backends can be configured only once per process. The filter built from the
    // client-logging flag feeds the metrics collector, which is combined with the system default
    // backend.
    if (!BootUtils.isRunningInTest()) {
      LoggingFilter allFilter = new LoggingFilter(clientLoggingEnabled);
      MetricSupplier metricSuplier = new MetricSupplier(allFilter, 10);
      DelegatingBackendFactory metricsCollector = new DelegatingBackendFactory(this, metricSuplier, 0);
      DelegatingBackendFactory defaultBackend = new DelegatingBackendFactory(
          new BackendFactory[]{metricsCollector, SystemBackendFactory.DEFAULT}, 2);
      // compareAndSet flips the process-wide flag, so a second configuration attempt throws rather
      // than replacing the backends.
      if (!BackendConfiguration.configured.compareAndSet(false, true)) {
        throw new IllegalStateException("Logger backend configuration may only occur once.");
      }
      // Second guard: setIfNull fails when a backend factory is already stored, and that failure
      // is turned into an IllegalStateException.
      if (!AtomicUtils.setIfNull(LoggerState.backendFactory, defaultBackend)) {
        throw new IllegalStateException("Logger backends can only be configured once.");
      }
      // Called only after the new factory is stored, followed by installing the default log
      // context provider.
      LoggerState.refresh();
      LogContext.INSTANCE.provider.set(DefaultContextProvider.INSTANCE);
    }

    if (!BootUtils.isRunningInTest()) {
      // Listen for changes of the signed-in accounts.
      PreferenceController preferenceController = PreferenceController.getInstance(this);
      Object accountProvider = preferenceController.accountSettings;
      // The account provider listener and the accounts-updated dispatcher both hold the preference
      // controller, so it hears both kinds of account change.
      DispatchingCallback2 accountStateListener = new DispatchingCallback2(preferenceController, 0);
      ((AccountProvider) accountProvider).addListener(accountStateListener);
      Object accountManager = preferenceController.accountManager;
      AccountUpdateDispatcher accountsUpdateListener =
          new AccountUpdateDispatcher(preferenceController, 2);
      // Only "com.google" accounts are watched. The true argument makes AccountManager call the
      // listener immediately with the current accounts, and the null handler delivers callbacks on
      // the main thread.
      String[] accountTypes = {"com.google"};
      ((AccountManager) accountManager)
          .addOnAccountsUpdatedListener(accountsUpdateListener, null, true, accountTypes);

      // Schedule the periodic promo sync unless it is already pending.
      JobScheduler jobScheduler = PromoSyncJobService.getJobScheduler(this);
      // JobScheduler.schedule with an existing id replaces that job, so this check keeps an
      // already pending periodic sync (id 30000) instead of resetting it.
      if (jobScheduler.getPendingJob(30000) == null) {
        // The static reason is set only when a new schedule is made here.
        PromoSyncJobService.syncReason = PromoSyncReason.PERIODIC_INITIAL_SCHEDULE;
        // A periodic, network-requiring job whose interval comes from a flag; setPersisted(true)
        // keeps it across device reboots.
        jobScheduler.schedule(
            new JobInfo.Builder(30000,
                new ComponentName(this, PromoSyncJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPeriodic(((Long) PromoFlags.periodicSyncIntervalMs.get()).longValue())
                .setPersisted(true)
                .build());
      }

      UserSettingsManagerProvider userSettingsManagerProvider =
          UserSettingsManagerProvider.getInstance(this);
      AccountChangeListener settingsListener = new AccountChangeListener(this, null);
      // A fresh listener instance is found by contains only if AccountChangeListener defines
      // equality, since a new instance is built on each call.
      if (!userSettingsManagerProvider.changeListeners.contains(settingsListener)) {
        userSettingsManagerProvider.changeListeners.add(settingsListener);
      }
      // The same listener hears account and content-filter changes of the current manager, and
      // the provider moves it across a manager switch.
      if (!userSettingsManagerProvider.listeners.contains(settingsListener)) {
        // updateManager runs first when the provider is not yet initialised, so currentManager is
        // set before the listener is added to it.
        if (!userSettingsManagerProvider.initialized) {
          userSettingsManagerProvider.updateManager();
        }
        userSettingsManagerProvider.listeners.add(settingsListener);
        userSettingsManagerProvider.currentManager.addListener(settingsListener);
      }

      ServiceLocator.initialize();

      // Install handlers that report uncaught exceptions.
      AccountChangeListener accountListener = new AccountChangeListener(this);
      // The same state reference, account listener and crash reporter are given to both exception
      // handlers, so the default handler and the main-thread handler share them.
      AtomicReference stateRef = new AtomicReference<>();
      CrashReporter reauthCrashReporter = new CrashReporter(this);
      // When Build.TYPE is "unknown", the API client is neither built nor connected; the crash
      // reporter is still installed in the handlers below.
      if (!Build.TYPE.equals("unknown")) {
        ApiClientBuilder clientBuilder = new ApiClientBuilder(this);
        clientBuilder.setOptions(DefaultClientOptions.INSTANCE);
        ApiClient client = clientBuilder.build();
        ApiConnections.connect(client).addCallback(
            new CrashReporterCallback(reauthCrashReporter, this, client));
        client.close();
      }
      // The previous default handler is captured so the new handler receives it and can chain to
      // it.
      Thread.UncaughtExceptionHandler currentUncaughtExceptionHandler =
          Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler(
          new DefaultExceptionHandler(this, currentUncaughtExceptionHandler, stateRef, accountListener,
              reauthCrashReporter));

      // Also install a handler on the current thread.
      DefaultExceptionHandler chainOnMainThread =
          new DefaultExceptionHandler(
              this,
              Thread.currentThread().getUncaughtExceptionHandler(),
              stateRef,
              accountListener,
              reauthCrashReporter);
      // A thread's own handler takes precedence over the default one.
      // Thread.getUncaughtExceptionHandler returns the thread's group when no handler was set, so
      // the wrapped value is never null.
      Thread.currentThread().setUncaughtExceptionHandler(chainOnMainThread);

      initPrimes();
    } else {
      // In tests, Primes is set up only under a test harness; otherwise it is skipped entirely.
      if (BootUtils.isTestHarness()) {
        initPrimes();
      }
    }

    if (!BootUtils.isRunningInTest()) {

      TvHomeUsageStats tvHomeUsageStats = new TvHomeUsageStats(this);
      // EventLogger.instance is set here, before scheduleSurvey below reads it for the survey
      // logger.
      EventLogger.instance = new EventLogger(tvHomeUsageStats,
          new SurveyEventLogger(this, null, null));

      if (!Build.TYPE.equals("unknown")) {
        ApiClientBuilder clientBuilder = new ApiClientBuilder(this);
        clientBuilder.setOptions(DefaultClientOptions.INSTANCE);
        ApiClient client = clientBuilder.build();
        ApiConnections.connect(client).addCallback(new ApiClientCallback(client, 0));
        client.close();
      }
      if (PromoFlags.isOldAnalyticsModuleEnabled()) {
        if (!Build.TYPE.equals("unknown")) {
          // Schedules the one-off job (id 0) when none is pending, then ensures the periodic job
          // (id 1) exists.
          EventLoggerJobService.scheduleNextLog(this);
          JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
          JobInfo pendingJob = jobScheduler.getPendingJob(1);
          // The periodic job is rescheduled when missing or when its interval differs from
          // 11100000 ms, which is 11100 s, or 3 h 5 min.
          if (pendingJob == null ||
              pendingJob.getIntervalMillis() != 11100000L) {
            jobScheduler.schedule(
                new JobInfo.Builder(1
                    , new ComponentName(this, EventLoggerJobService.class))
                    .setPeriodic(11100000L)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .build());
          }
        }

        // Register the device status receivers and the media session listener.
        AppMonitor collector = AppMonitor.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.MEDIA_RESOURCE_GRANTED");
        // Both receivers are registered on the collector's context, not the application itself.
        collector.context.registerReceiver(collector.mediaResourceReceiver, filter);
        Context collectorContext = collector.context;
        PackageAddedReceiver packageReceiver = collector.packageReceiver;
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
        // PACKAGE_ADDED broadcasts carry a package: data URI, so the filter needs this scheme or
        // it would match nothing.
        packageFilter.addDataScheme("package");
        collectorContext.registerReceiver(packageReceiver, packageFilter);
        MediaSessionManager sessionManager =
            (MediaSessionManager) collector.context.getSystemService("media_session");
        ActiveSessionsListener sessionsListener = new ActiveSessionsListener(collector, 0);
        Context listenerContext = collector.context;
        // The NotificationsService component name is passed as the notification listener through
        // which the caller is allowed to watch active media sessions.
        sessionManager.addOnActiveSessionsChangedListener(sessionsListener,
            new ComponentName(listenerContext, NotificationsService.class));
      }

      // Analytics is initialised at most once. A repeat logs an error in the non-test path, while
      // the test path below skips it silently; the boolean argument is false here and true in
      // tests.
      if (ServiceLocator.tvAnalyticsInstance != null) {
        Log.e("TvAnalyticsProvider", "Initialized more than once");
      } else if (PromoFlags.isTvAnalyticsEnabled()) {
        ServiceLocator.initializeTvAnalytics(this, false);
      } else {
        ServiceLocator.initializeTvAnalyticsDisabled();
      }
    } else {
      TestUsageStats.INSTANCE = new TestUsageStats();
      if (ServiceLocator.tvAnalyticsInstance == null) {
        if (PromoFlags.isTvAnalyticsEnabled()) {
          ServiceLocator.initializeTvAnalytics(this, true);
        } else {
          ServiceLocator.initializeTvAnalyticsDisabled();
        }
      }
    }

    // The survey is scheduled only outside tests and only when reportTvState returns true.
    if (!BootUtils.isRunningInTest() && BootUtils
        .reportTvState(this)) {
      TvLauncherUtils.ensureHelper();
      SurveyUtils.scheduleSurvey(this, BootUtils.createSurveyConfig(this, true),
          new SurveyEventLogger(EventLogger.instance, this));
    }

    // Reauth is first disabled unconditionally; a background task receiving its own executor runs
    // only when the reauth flag is on.
    ReauthLibrary.setReauthEnabled(this, false);
    if ((Boolean) PromoFlags.reauthEnable.get()) {
      ListeningExecutorService executorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool());
      executorService.submit(new RunnableTask(this, executorService, 20, null));
    }

    // Register the modules for the feedback UI flow.
    FeedbackSettings accountProvider = new FeedbackSettings(this);
    // Feedback setup cannot proceed without PSBD providers, so a missing instance throws
    // NullPointerException before any store is built.
    if (PsbdProviders.INSTANCE == null) {
      throw new NullPointerException("Null psbdProviders");
    }
    FeedbackInitConfig initConfig =
        new FeedbackInitConfig(PsbdProviders.INSTANCE, FeedbackContextProvider.INSTANCE,
            FeedbackSettingsProvider.INSTANCE
        );
    Executor executor = ThreadPools.ASYNC_EXECUTOR;
    SystemLogsFetcher logsFetcher = new SystemLogsFetcher();
    StorageBackends storage = new StorageBackends(
        Collections.singletonList(DataStoreProvider.getInstance(this).getDataStore()));
    ThreadFactoryConfig threadFactory = new ThreadFactoryConfig(null);
    threadFactory.setNameFormat("ProtoDataStore-%d");
    // Four fixed threads; the %d in the name format numbers them, for example "ProtoDataStore-0"
    // to "ProtoDataStore-3".
    ExecutorService appExecutor =
        Executors.newFixedThreadPool(4, ThreadFactoryConfig.build(threadFactory));
    DefaultSerializerFactory serializer = DefaultSerializerFactory.INSTANCE;
    HashMap globaldefaultsMap = new HashMap<>();
    // The defaults map is registered before the factory is created, and the same map is handed to
    // that factory.
    ServiceLocator.register(DefaultStoreEntry.INSTANCE, globaldefaultsMap);
    DataStoreFactory dataStoreFactoryFactory =
        ServiceLocator
            .createDataStoreFactory(appExecutor, storage, globaldefaultsMap, serializer);
    DataStoreConfigBuilder configBuilder = DataStoreConfig.builder();
    StorageConfigBuilder storageConfigBuilder = StorageConfig.forContext(this);
    // Each store gets its own module and file name, so feedback reports and feedback preferences
    // are kept in separate files with different serializers.
    storageConfigBuilder.setModuleName("feedback_data_module");
    storageConfigBuilder.setFileName("FeedbackReportsDataStore.pb");
    configBuilder.setStorage(storageConfigBuilder.build());
    configBuilder.setSerializer(FeedbackReportMap.defaultInstance);
    DataStoreConfig config = configBuilder.build();
    DataStoreConfigBuilder configBuilder2 = DataStoreConfig.builder();
    StorageConfigBuilder storageConfigBuilder2 = StorageConfig.forContext(this);
    storageConfigBuilder2.setModuleName("feedback_prefs_module");
    storageConfigBuilder2.setFileName("FeedbackPrefsDataStore.pb");
    configBuilder2.setStorage(storageConfigBuilder2.build());
    configBuilder2.setSerializer(FeedbackStringProto.defaultInstance);
    DataStoreConfig config2 = configBuilder2.build();
    // Argument order matters: the reports store comes before the preferences store.
    ServiceFactory.INSTANCE = new ServiceFactory(accountProvider, executor, this,
        dataStoreFactoryFactory.create(config),
        dataStoreFactoryFactory.create(config2),
        initConfig,
        logsFetcher);
    FeedbackHelper.instance = new FeedbackHelper();
    // The shared context holder is set last, after all feedback services exist.
    SharedContextHolder.INSTANCE = new ContextHolder(this, null, null, null);
  }

  /**
   * Called from onCreate in the non-test path, or in tests only under a test harness.
   */
  final void initPrimes() {
    ContextHolder contextHolder = new ContextHolder(this, null);
    ServiceLocator.initialize();
    // The flag is read through the content resolver under "tvrecommendations:primes_enabled". When
    // it is off, an error is logged and nothing below runs.
    if (!ContextHolder.isFeatureEnabled((ContentResolver) contextHolder.contentResolver,
        "tvrecommendations:primes_enabled")) {
      Log.e("PrimesConfiguration", "PRIMES not enabled");
      return;
    }
    ProviderFactory configFactory = new PrimesConfigFactory(this, contextHolder);
    PrimesOptions config = PrimesOptions.builder().build();
    ConfigValue defaultConfig = PrimesDefaults.CONFIG;
    VeIdDefaults veIdDefaults;
    VeIdDefaults veIdDefaults2 = veIdDefaults = VeIdDefaults.INSTANCE;
    // The configuration factory is queried once, and every identifier below is read from that
    // single result.
    PrimesConfigurations memoizedSupplier2 = (PrimesConfigurations) configFactory.get();
    ProviderFactory providerFactory = memoizedSupplier2.providerFactory;
    ProviderTask memoizedSupplier3 =
        new ProviderTask(providerFactory, 20);

    VeIdentifier veId =
        memoizedSupplier2.identifierC;
    VeIdDefaults veIdDefaults3 = VeIdDefaults.INSTANCE;
    VeIdentifier veId2 =
        memoizedSupplier2.identifierB;
    VeIdentifier veId3 =
        memoizedSupplier2.identifierD;
    VeIdentifier veId4 =
        memoizedSupplier2.identifierE;
    VeIdentifier veId5 =
        memoizedSupplier2.identifierF;
    VeIdentifier veId6 =
        memoizedSupplier2.identifierG;
    VeIdentifier veId7 =
        memoizedSupplier2.identifierH;
    VeIdentifier veId8 =
        memoizedSupplier2.identifierI;
    VeIdentifier veId9 =
        memoizedSupplier2.identifierK;
    VeIdentifier veId10 =
        memoizedSupplier2.identifierL;
    VeIdentifier veId11 =
        memoizedSupplier2.identifierM;
    VeIdentifier veId12 =
        memoizedSupplier2.identifierN;

    VeIdentifier veId13 =
        memoizedSupplier2.identifierJ;
    VeIdentifier fromConfig = VeIdentifier.fromConfig(config);
    // Arguments are positional, so order matters. VeIdDefaults.INSTANCE is passed three times, and
    // the identifiers are not in letter order (C, B, D to I, K to N, then J), so moving one
    // changes its meaning.
    PrimesSetup primesSetup = new PrimesSetup(this,
        memoizedSupplier3,
        veId, veIdDefaults3,
        veId2, veId3, veId4, veId5, veId6, veId7, veId8, veId9,
        veId10, veId11, veId12, veIdDefaults, veId13, fromConfig,
        veIdDefaults2);
    PrimesController primesExecutor = PrimesController.create(primesSetup);
    // The setup has no effect until its executor is started here.
    primesExecutor.executor.start();
  }
}
