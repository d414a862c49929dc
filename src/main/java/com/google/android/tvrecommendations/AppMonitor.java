/*
 * Tracks media playback per package to log session and device-status analytics events. Active
 * media-session changes, video-codec grant broadcasts, program launches and picture-in-picture
 * changes all update one AppInfo per package in mApps. Each AppInfo is also the MediaController
 * callback for that package's sessions. When a session is destroyed, its playing time and duration
 * are closed out, and a single delayed task, re-posted on every destruction, later logs and resets
 * each destroyed session that played. logDeviceStatusEvent reads the same map to describe the
 * foreground package, the screen state, and the current audio, video, input and PiP state.
 */
package com.google.android.tvrecommendations;

import android.view.Display;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.hdmi.HdmiDeviceInfo;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.media.tv.TvInputInfo;
import android.media.tv.TvInputManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import unnamed.PackageAddedReceiver;

import com.google.android.tvlauncher.TvlauncherLogEnum;
import com.google.android.tvrecommendations.analytics.AppEventLogger;
import com.google.android.tvrecommendations.analytics.LogEvent;
import com.google.android.tvrecommendations.util.Clock;
import com.google.protos.logs.proto.wireless.android.tvlauncher.TvlauncherClientLog;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMonitor {
    private static final String ACTION_MEDIA_RESOURCE_GRANTED = "android.intent.action.MEDIA_RESOURCE_GRANTED";
    private static final boolean DEBUG = false;
    private static final String EXTRA_MEDIA_RESOURCE_TYPE = "android.intent.extra.MEDIA_RESOURCE_TYPE";
    private static final int EXTRA_MEDIA_RESOURCE_TYPE_VIDEO_CODEC = 0;
    private static final long LATENCY_THRESHOLD_MILLIS = 60000;
    private static final int MAX_DELAY_BETWEEN_VIDEO_AND_MEDIA_SESSION_START = 5000;
    private static final int SESSION_END_LOGGING_DELAY_MILLIS = 30000;
    private static final String TAG = "AppMonitor";
    private static AppMonitor sInstance;
    /**
     * Keyed by package name; getAppInfo creates entries the first time a package is seen and
     * reuses them after that.
     */
    public final Map<String, AppInfo> mApps = new HashMap();
    private final AppEventLogger mAppEventLogger;
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // A missing type extra reads as -1, and onMediaResourceGranted ignores any type other
            // than 0, so such broadcasts are dropped.
            AppMonitor.this.onMediaResourceGranted(intent.getStringArrayExtra("android.intent.extra.PACKAGES"), intent.getIntExtra(AppMonitor.EXTRA_MEDIA_RESOURCE_TYPE, -1));
        }
    };
    private final Clock mClock;
    private final Context mContext;
    /**
     * mContext and mBroadcastReceiver under the names the Application uses: it registers the
     * receivers and the session listener itself (startMonitoring's work, plus PACKAGE_ADDED).
     */
    public final Context context;
    public final BroadcastReceiver mediaResourceReceiver;
    public final PackageAddedReceiver packageReceiver = new PackageAddedReceiver(this);
    // The player status that the device-status report reads; like the analytics library's
    // TvSessionRegistry.playerStatus, nothing sets it, and the report leaves it out while null.
    public unnamed.ConfigEntry config;
    /**
     * Set by populateActiveHdmiInput when a live-TV package's session appears; it holds the
     * default instance when no HDMI device name matched.
     */
    private TvlauncherClientLog.Input mActiveInput;
    public final ActivityManager mActivityManager;
    private final Handler mHandler;
    public String mPipPackage;
    private boolean mPipShown;
    private final PackageManager mPackageManager;
    private List<String> mLiveTvPackages;
    /**
     * After each onActiveMediaSessionsChanged this holds exactly the tokens from that call's
     * controller list, each mapped to the AppInfo registered as its callback.
     */
    private final Map<MediaSession.Token, AppInfo> mMediaSessionMonitors = new HashMap();
    /**
     * A single Runnable instance, so postSessionEndLogging can cancel a pending run before posting
     * again.
     */
    private final Runnable mLogEndedSessions = new Runnable() {
        public void run() {
            AppMonitor.this.logEndedSessions();
        }
    };
    private final TvInputManager mTvManager;
    public final WindowManager mWindowManager;

    /**
     * Per-package session state, where a timestamp of 0 means not set. playingDurationMillis adds
     * up the play intervals, and durationMillis spans from the first play to destruction.
     */
    public class AppInfo extends MediaController.Callback {
        long durationMillis;
        boolean hasPreview;
        public long mediaResourceGrantedTimestamp;
        public long mediaSessionStartedTimestamp;
        public String packageName;
        long playingDurationMillis;
        public boolean sessionDestroyed;
        long sessionStartTimestamp;
        long startedPlayingTimestamp;
        long userActionTimestamp;
        boolean wasPlayingPreview;

        private AppInfo() {
        }

        public void onPlaybackStateChanged(@NonNull PlaybackState playbackState) {
            // A null state counts as not playing.
            onPlaybackStatePlaying(playbackState != null && playbackState.getState() == PlaybackState.STATE_PLAYING);
        }

        /**
         * Worked example: play at 1000 and pause at 4000 adds 3000; play again at 10000 and
         * destroy at 12000 adds 2000, giving playingDurationMillis 5000. sessionStartTimestamp
         * stays at 1000.
         */
        private void onPlaybackStatePlaying(boolean playing) {
            long currentTimestamp = AppMonitor.this.mClock.currentTimeMillis();
            if (playing) {
                // Clearing the flag means a session that resumes before the delayed logging runs
                // is not logged or reset by it.
                this.sessionDestroyed = false;
                if (this.sessionStartTimestamp == 0) {
                    this.sessionStartTimestamp = currentTimestamp;
                }
                if (this.startedPlayingTimestamp == 0) {
                    this.startedPlayingTimestamp = currentTimestamp;
                }
            } else if (this.startedPlayingTimestamp != 0) {
                this.playingDurationMillis += currentTimestamp - this.startedPlayingTimestamp;
                this.startedPlayingTimestamp = 0;
            }
        }

        /**
         * If the session never played since the last reset, sessionStartTimestamp is 0 and
         * durationMillis takes the raw clock value. Its playing time is then also 0, so
         * onSessionEnded does not log it.
         */
        public void onSessionDestroyed() {
            long currentTimestamp = AppMonitor.this.mClock.currentTimeMillis();
            if (this.startedPlayingTimestamp != 0) {
                this.playingDurationMillis += currentTimestamp - this.startedPlayingTimestamp;
                this.startedPlayingTimestamp = 0;
            }
            this.durationMillis = currentTimestamp - this.sessionStartTimestamp;
            // Posting again pushes back the shared logging task, so a burst of destructions is
            // handled together 30 seconds after the last one.
            AppMonitor.this.postSessionEndLogging();
            this.sessionDestroyed = true;
        }

        /**
         * This does nothing if playback resumed after destruction. The reset keeps hasPreview,
         * wasPlayingPreview and durationMillis until the next launch or destruction overwrites
         * them.
         */
        void onSessionEnded() {
            if (this.sessionDestroyed) {
                if (this.playingDurationMillis > 0) {
                    AppMonitor.this.logMediaSessionEvent(this);
                }
                this.mediaSessionStartedTimestamp = 0;
                this.mediaResourceGrantedTimestamp = 0;
                this.sessionStartTimestamp = 0;
                this.playingDurationMillis = 0;
                this.userActionTimestamp = 0;
                this.sessionDestroyed = false;
            }
        }

        /**
         * A session counts as launched from the launcher when a program launch recorded a user
         * action, and as video when a codec grant was seen. The durations are cut down to whole
         * seconds, so 5999 ms logs as 5.
         */
        LogEvent createLogEvent() {
            LogEvent logEvent = new LogEvent();
            logEvent.getMediaSession().setPackageName(this.packageName).setInitiatedFromLauncher(this.userActionTimestamp != 0).setHasPreview(this.hasPreview).setWasPreviewPlaying(this.wasPlayingPreview).setIsVideo(this.mediaResourceGrantedTimestamp != 0).setDurationSeconds((int) (this.durationMillis / 1000)).setPlayingDurationSeconds((int) (this.playingDurationMillis / 1000));
            // Latency is logged only when the grant came after the user action and within 60 s.
            // Example: action at 10000 and grant at 12500 logs 2500; a grant at 80000 gives 70000,
            // which is left out.
            if (this.userActionTimestamp != 0 && this.mediaResourceGrantedTimestamp > this.userActionTimestamp) {
                long startLatencyMillis = this.mediaResourceGrantedTimestamp - this.userActionTimestamp;
                if (startLatencyMillis < AppMonitor.LATENCY_THRESHOLD_MILLIS) {
                    logEvent.getMediaSession().setStartLatencyMillis(startLatencyMillis);
                }
            }
            return logEvent;
        }
    }

    @VisibleForTesting(otherwise = 2)
    AppMonitor(Context context, AppEventLogger appEventLogger, Clock clock) {
        this.mContext = context.getApplicationContext();
        this.context = this.mContext;
        this.mediaResourceReceiver = this.mBroadcastReceiver;
        this.mAppEventLogger = appEventLogger;
        this.mClock = clock;
        this.mPackageManager = this.mContext.getPackageManager();
        this.mActivityManager = (ActivityManager) this.mContext.getSystemService(Context.ACTIVITY_SERVICE);
        this.mWindowManager = (WindowManager) this.mContext.getSystemService(Context.WINDOW_SERVICE);
        this.mTvManager = (TvInputManager) this.mContext.getSystemService(Context.TV_INPUT_SERVICE);
        // The main looper runs the delayed session-end logging, so it executes on the main thread.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that concurrent first calls cannot build two monitors.
     */
    public static synchronized AppMonitor getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppMonitor(context, AppEventLogger.getInstance(), Clock.getInstance());
        }
        return sInstance;
    }

    /**
     * Registers the codec-grant receiver and the active-session listener. NotificationsService is
     * passed as the notification-listener component the session manager checks for access.
     */
    public void startMonitoring() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_MEDIA_RESOURCE_GRANTED);
        this.mContext.registerReceiver(this.mBroadcastReceiver, intentFilter);
        ((MediaSessionManager) this.mContext.getSystemService(Context.MEDIA_SESSION_SERVICE)).addOnActiveSessionsChangedListener(new MediaSessionManager.OnActiveSessionsChangedListener() {
            public void onActiveSessionsChanged(List<MediaController> controllers) {
                AppMonitor.this.onActiveMediaSessionsChanged(controllers);
            }
        }, new ComponentName(this.mContext, NotificationsService.class));
    }

    public void logDeviceStatusEvent() {
        LogEvent logEvent = new LogEvent(TvlauncherLogEnum.TvLauncherEventCode.DEVICE_STATUS);
        TvlauncherClientLog.DeviceStatus.Builder deviceStatus = logEvent.getDeviceStatus();
        populateTopPackage(deviceStatus);
        populateScreenState(deviceStatus);
        populateMediaState(deviceStatus);
        this.mAppEventLogger.log(logEvent);
    }

    private void populateTopPackage(TvlauncherClientLog.DeviceStatus.Builder deviceEventBuilder) {
        // Only the topmost task is requested; its top activity's package is reported as the
        // foreground app.
        List<ActivityManager.RunningTaskInfo> runningTasks = this.mActivityManager.getRunningTasks(1);
        if (runningTasks != null && !runningTasks.isEmpty()) {
            String foregroundPackageName = ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity.getPackageName();
            deviceEventBuilder.setForegroundPackageName(foregroundPackageName);
        }
    }

    private void populateScreenState(TvlauncherClientLog.DeviceStatus.Builder deviceEventBuilder) {
        deviceEventBuilder.setIsScreenOn(this.mWindowManager.getDefaultDisplay().getState() == Display.STATE_ON);
    }

    /**
     * The first AppInfo in map order that has a started, non-destroyed session decides the audio
     * and video flags, and the loop stops there. A live-TV package always counts as video and adds
     * the active input. Any other package counts as video only if its codec grant fell within 5 s
     * of its session start.
     */
    private void populateMediaState(TvlauncherClientLog.DeviceStatus.Builder deviceEventBuilder) {
        List<String> list = getLiveTvPackages();
        deviceEventBuilder.setIsPlayingAudio(false);
        deviceEventBuilder.setIsPlayingVideo(false);
        for (AppInfo appInfo : this.mApps.values()) {
            if (appInfo.mediaSessionStartedTimestamp != 0 && !appInfo.sessionDestroyed) {
                deviceEventBuilder.setIsPlayingAudio(true);
                if (list.contains(appInfo.packageName)) {
                    deviceEventBuilder.setIsPlayingVideo(true);
                    if (this.mActiveInput != null) {
                        deviceEventBuilder.setActiveInput(this.mActiveInput);
                    }
                } else if (isMediaResourceLinkedWithMediaSession(appInfo.mediaResourceGrantedTimestamp, appInfo.mediaSessionStartedTimestamp)) {
                    deviceEventBuilder.setIsPlayingVideo(true);
                }
                break;
            }
        }
        if (this.mPipPackage != null) {
            deviceEventBuilder.setPipPackageName(this.mPipPackage);
        }
    }

    /**
     * The session's metadata title is matched against each TV input's HDMI device display name. On
     * any miss the default Input is stored, so mActiveInput is never null after this call.
     */
    private void populateActiveHdmiInput(MediaController mediaController) {
        this.mActiveInput = null;
        MediaMetadata mediaMetadata = mediaController.getMetadata();
        if (mediaMetadata != null) {
            String title = mediaMetadata.getString(MediaMetadata.METADATA_KEY_TITLE);
            if (!TextUtils.isEmpty(title)) {
                for (TvInputInfo tvInputInfo : this.mTvManager.getTvInputList()) {
                    HdmiDeviceInfo hdmiDeviceInfo = tvInputInfo.getHdmiDeviceInfo();
                    if (hdmiDeviceInfo != null && TextUtils.equals(title, hdmiDeviceInfo.getDisplayName())) {
                        this.mActiveInput = TvlauncherClientLog.Input.newBuilder().setType(TvlauncherClientLog.Input.Type.HDMI).setDisplayName(title).build();
                        break;
                    }
                }
            }
        }
        if (this.mActiveInput == null) {
            this.mActiveInput = TvlauncherClientLog.Input.getDefaultInstance();
        }
    }

    /**
     * The target package is tried in order: the explicit package, then the component's package,
     * then a notification action URI, then the default activity resolution. The launch details are
     * stored on that package's AppInfo for the next session's log event.
     */
    void onProgramLaunchEvent(String intentUri, long userActionTimestamp, boolean hasPreview, boolean wasPlayingPreview) {
        Intent intent;
        try {
            intent = Intent.parseUri(intentUri, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            Log.e(TAG, "Cannot parse URI: " + intentUri, e);
            return;
        }
        String intentPackage = intent.getPackage();
        if (intentPackage == null) {
            ComponentName component = intent.getComponent();
            if (component != null) {
                intentPackage = component.getPackageName();
            }
        }
        // The launcher's own package is treated as unknown, so the later steps look for the real
        // destination.
        if (this.mContext.getPackageName().equals(intentPackage)) {
            intentPackage = null;
        }
        if (intentPackage == null) {
            intentPackage = getDestinationPackage(intent);
        }
        if (intentPackage == null) {
            ResolveInfo resolveInfo = this.mPackageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!(resolveInfo == null || resolveInfo.activityInfo == null)) {
                intentPackage = resolveInfo.activityInfo.packageName;
            }
        }
        if (intentPackage == null) {
            Log.e(TAG, "Invalid program intent: " + intent);
            return;
        }
        AppInfo appInfo = getAppInfo(intentPackage);
        appInfo.userActionTimestamp = userActionTimestamp;
        appInfo.hasPreview = hasPreview;
        appInfo.wasPlayingPreview = wasPlayingPreview;
    }

    /**
     * Handles data URIs with the tvrecommendations scheme whose path is exactly two segments, the
     * first being "action". The second segment looks up a notification's content intent, and the
     * package that created that PendingIntent is returned.
     */
    private static String getDestinationPackage(Intent intent) {
        Uri uri = intent.getData();
        if (uri == null) {
            return null;
        }
        if ("tvrecommendations".equals(uri.getScheme())) {
            List<String> path = uri.getPathSegments();
            if (path != null && path.size() == 2 && "action".equals(path.get(0))) {
                NotificationsService notificationsService = NotificationsService.instance;
                if (notificationsService == null) {
                    Log.e(TAG, "Cannot get notification pending intent, notification service is null");
                } else {
                    PendingIntent pendingIntent = notificationsService.getContentIntent((String) path.get(1));
                    if (pendingIntent != null) {
                        return pendingIntent.getCreatorPackage();
                    }
                }
            }
        }
        return null;
    }

    @VisibleForTesting(otherwise = 2)
    void onMediaResourceGranted(String[] packageNames, int type) {
        if (packageNames != null && packageNames.length != 0 && type == 0) {
            for (String packageName : packageNames) {
                AppInfo appInfo = getAppInfo(packageName);
                if (appInfo.mediaResourceGrantedTimestamp == 0) {
                    appInfo.mediaResourceGrantedTimestamp = this.mClock.currentTimeMillis();
                }
            }
        }
    }

    /**
     * When PiP shows, every app with a started session is marked playing and mPipPackage ends up
     * as the last one in map order. When PiP hides, only the app named in mPipPackage has its
     * session destroyed.
     */
    void onPipVisibilityChanged(boolean shown) {
        this.mPipShown = shown;
        for (AppInfo appInfo : this.mApps.values()) {
            if (this.mPipShown) {
                if (appInfo.mediaSessionStartedTimestamp != 0) {
                    this.mPipPackage = appInfo.packageName;
                    appInfo.onPlaybackStatePlaying(true);
                }
            } else if (appInfo.packageName.equals(this.mPipPackage)) {
                appInfo.onSessionDestroyed();
            }
        }
        if (!this.mPipShown) {
            this.mPipPackage = null;
        }
    }

    @VisibleForTesting
    public void onActiveMediaSessionsChanged(@Nullable List<MediaController> controllers) {
        List<String> packageNames;
        List<MediaSession.Token> tokens;
        List<String> liveTvPackages = getLiveTvPackages();
        if (controllers == null || controllers.isEmpty()) {
            packageNames = Collections.emptyList();
            tokens = Collections.emptyList();
        } else {
            packageNames = new ArrayList<>(controllers.size());
            tokens = new ArrayList<>(controllers.size());
            for (MediaController mediaController : controllers) {
                MediaSession.Token token = mediaController.getSessionToken();
                tokens.add(token);
                if (!this.mMediaSessionMonitors.containsKey(token)) {
                    String packageName = mediaController.getPackageName();
                    AppInfo appInfo = getAppInfo(packageName);
                    if (liveTvPackages.contains(packageName)) {
                        populateActiveHdmiInput(mediaController);
                    }
                    mediaController.registerCallback(appInfo);
                    this.mMediaSessionMonitors.put(token, appInfo);
                    packageNames.add(packageName);
                    // The first new session seen while PiP shows without a known package becomes
                    // the PiP package.
                    if (this.mPipShown && this.mPipPackage == null) {
                        this.mPipPackage = packageName;
                    }
                }
            }
        }
        // While PiP is shown, vanished sessions are not destroyed here; onPipVisibilityChanged
        // destroys the PiP package's session once PiP hides.
        if (!this.mPipShown) {
            for (Map.Entry<MediaSession.Token, AppInfo> entry : this.mMediaSessionMonitors.entrySet()) {
                MediaSession.Token token2 = (MediaSession.Token) entry.getKey();
                if (!tokens.contains(token2)) {
                    ((AppInfo) entry.getValue()).onSessionDestroyed();
                }
            }
        }
        this.mMediaSessionMonitors.keySet().retainAll(tokens);
        for (AppInfo appInfo2 : this.mApps.values()) {
            if (packageNames.contains(appInfo2.packageName)) {
                if (appInfo2.mediaSessionStartedTimestamp == 0) {
                    appInfo2.mediaSessionStartedTimestamp = this.mClock.currentTimeMillis();
                }
                appInfo2.sessionDestroyed = false;
            }
        }
    }

    /**
     * Example: a grant at 1000 and a session at 4500 differ by 3500, so they are linked; a
     * difference of 5000 or more, or either value being 0, is not linked.
     */
    private boolean isMediaResourceLinkedWithMediaSession(long resourceGrantedTimestamp, long mediaSessionStartedTimestamp) {
        return !(resourceGrantedTimestamp == 0 || mediaSessionStartedTimestamp == 0 || Math.abs(resourceGrantedTimestamp - mediaSessionStartedTimestamp) >= 5000);
    }

    @NonNull
    private AppInfo getAppInfo(String packageName) {
        AppInfo appInfo = (AppInfo) this.mApps.get(packageName);
        if (appInfo != null) {
            return appInfo;
        }
        AppInfo appInfo2 = new AppInfo();
        appInfo2.packageName = packageName;
        this.mApps.put(packageName, appInfo2);
        return appInfo2;
    }

    private void logMediaSessionEvent(AppInfo appInfo) {
        this.mAppEventLogger.log(appInfo.createLogEvent());
    }

    private void postSessionEndLogging() {
        // Removing first keeps at most one pending run, timed from the latest destruction.
        this.mHandler.removeCallbacks(this.mLogEndedSessions);
        this.mHandler.postDelayed(this.mLogEndedSessions, 30000);
    }

    private void logEndedSessions() {
        for (AppInfo appInfo : this.mApps.values()) {
            if (appInfo.sessionDestroyed) {
                appInfo.onSessionEnded();
            }
        }
    }

    /** A newly installed package may be a live-TV app: the list is read again on next use. */
    public void onPackageAdded() {
        this.mLiveTvPackages = null;
    }

    /**
     * Lists packages with an activity for VIEW on the channel-directory MIME type. The result is
     * cached until onPackageAdded clears it, and the cached list itself is returned to callers.
     */
    public List<String> getLiveTvPackages() {
        if (this.mLiveTvPackages == null) {
            this.mLiveTvPackages = new ArrayList();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android.cursor.dir/channel");
            for (ResolveInfo resolveInfo : this.mPackageManager.queryIntentActivities(intent, 0)) {
                if (resolveInfo.activityInfo != null) {
                    this.mLiveTvPackages.add(resolveInfo.activityInfo.packageName);
                }
            }
        }
        return this.mLiveTvPackages;
    }
}
