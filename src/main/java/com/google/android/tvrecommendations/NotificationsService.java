/*
 * Runs as the notification listener that wires up the TV recommendation pipeline and reacts to
 * notifications being posted and removed. onCreate builds and registers the helpers: the
 * recommendations manager, the channel observer, the package receiver, the connectivity monitor,
 * the account listener and the now-playing manager. onDestroy undoes those registrations. When the
 * system connects the listener, onListenerConnected publishes the static instance, opens the latch
 * that getConnectedInstance waits on, and rebuilds the now-playing, picture-in-picture and
 * deferred-setup flags from the active notifications. Posted notifications either go to the
 * background recommendations path or, when shown on TV, update those flags and may be queued as
 * heads-up. Connectivity changes post or cancel one fixed-id status notification on the "max"
 * channel.
 */
package com.google.android.tvrecommendations;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Set;

import unnamed.BackgroundThreads;
import unnamed.ConnectivityMonitor;
import unnamed.GservicesConfig;
import unnamed.GservicesReader;
import unnamed.HeadsUpManager;
import unnamed.LocaleChangeReceiver;
import unnamed.NotificationsTask;
import unnamed.NowPlayingManager;
import unnamed.OemConfigManager;
import unnamed.PackageUpdatesReceiver;
import unnamed.PreloadTask;
import unnamed.RecommendationsManager;
import unnamed.RecommendationsOwner;
import unnamed.RunnableTask;
import unnamed.ServiceLocator;
import unnamed.TvLauncherUtils;
import unnamed.TvNotificationManager;
import unnamed.TvNotificationUtils;

public class NotificationsService extends NotificationListenerService implements ConnectivityListener.Listener {
    /**
     * Set in onListenerConnected and returned by getConnectedInstance, so code without a service
     * reference can reach the connected listener.
     */
    public static NotificationsService instance = null;
    /**
     * Static so that waiters need no instance. It starts closed, is opened when the listener
     * connects and is closed again on disconnect.
     */
    private static final ConditionVariable connectedLatch = new ConditionVariable(false);
    public RecommendationsManager componentCallbacks;
    private ChannelChangeObserver contentObserver;
    private PackageUpdatesReceiver packageReceiver;
    private NotificationManager notificationManager = null;
    private Notification.Builder notificationBuilder = null;
    public ConnectivityMonitor connectivityListener = null;
    /**
     * Highest-importance channel used only by the connectivity status notification. onCreate
     * creates it before the builder is pointed at the "max" id.
     */
    private final NotificationChannel maxChannel = new NotificationChannel("max", "max level notification", NotificationManager.IMPORTANCE_MAX);
    public NowPlayingManager nowPlayingManager = null;
    /**
     * Together with pipActive and deferredSetupActive, this flag is reset and rebuilt from the
     * active notifications on each connect, then kept current by the posted and removed callbacks.
     */
    public boolean nowPlayingActive = false;
    public final Handler mainHandler = new Handler();
    /**
     * Posted one hour after each connect and removed on disconnect, so it only runs while the
     * listener stays connected.
     */
    public final Runnable delayedStartRunnable = new NotificationsTask(this, 1);
    private final BroadcastReceiver localeReceiver = new LocaleChangeReceiver(this);
    public boolean pipActive = false;
    private AppMonitor pipController = null;
    public boolean deferredSetupActive = false;
    public TvNotificationManager rankingTracker = null;
    public HeadsUpManager headsUpNotifier = null;
    public RecommendationsOwner accountListener = null;

    public static NotificationsService getConnectedInstance() {
        // block returns false when 15000 ms pass and the latch is still closed. The method then
        // still returns instance, which is null if no connect has happened yet.
        if (!connectedLatch.block(15000L)) {
            Log.e("TVNotifService", "getConnectedInstanceBlockingWithTimeout - Exited on timeout");
        }
        return instance;
    }

    public static Bitmap getNotificationBitmap(NotificationsService service, String key) {
        BackgroundThreads.assertWorkerThread();
        // Passes true so the notification is fetched untrimmed, because its large icon is read
        // next.
        StatusBarNotification[] notifications = service.fetchActiveNotifications(new String[]{key}, true);
        // Null covers a failed lookup (reflection or security error) as well as a key that matches
        // no active notification.
        if (notifications == null || notifications.length == 0) {
            return null;
        }
        return getLargeIconBitmap(service, notifications[0].getNotification());
    }

    public static Bitmap getLargeIconBitmap(Context context, Notification notification) {
        Drawable drawable;
        BackgroundThreads.assertWorkerThread();
        Icon largeIcon = notification.getLargeIcon();
        // Only an icon that loads as a BitmapDrawable yields a bitmap; any other drawable type
        // gives null.
        if (largeIcon != null && (drawable = largeIcon.loadDrawable(context)) != null && (drawable instanceof BitmapDrawable)) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        return null;
    }

    @Override
    public final void onConnectivityChange() {
        // Once connectivity is back, the status notification with id 1234 is removed and nothing
        // else is built.
        if (this.connectivityListener.connected) {
            this.notificationManager.cancel(1234);
            return;
        }
        // While a DeferredSetup notification is active, no connectivity notification is posted.
        // onNotificationPosted also cancels id 1234 when that tag appears.
        if (!this.deferredSetupActive) {
            // For state 9 the ssid picks the text. An empty ssid shows the "disconnected" strings,
            // and a non-empty one shows the "no internet" strings.
            boolean hasBeenConnected = !TextUtils.isEmpty(this.connectivityListener.ssid);
            Resources resources = getResources();
            int state = this.connectivityListener.connectionState;
            // State 9 uses Wi-Fi strings, 11 uses Ethernet strings and 12 uses Wi-Fi-off strings.
            // Every other state falls back to the generic no-network message.
            if (state == 9) {
                this.notificationBuilder.setContentTitle(hasBeenConnected ? resources.getString(R.string.wifi_no_internet_title) : resources.getString(R.string.wifi_disconnected_title));
                this.notificationBuilder.setContentText(hasBeenConnected ? resources.getString(R.string.wifi_no_internet_text) : resources.getString(R.string.wifi_disconnected_text));
                this.notificationBuilder.setSmallIcon(R.drawable.ic_wifi_no_internet);
            } else if (state == 11) {
                this.notificationBuilder.setContentTitle(resources.getString(R.string.ethernet_no_internet_title));
                this.notificationBuilder.setContentText(resources.getString(R.string.ethernet_no_internet_text));
                this.notificationBuilder.setSmallIcon(R.drawable.ic_ethernet_no_internet);
            } else if (state == 12) {
                this.notificationBuilder.setContentTitle(resources.getString(R.string.wifi_disconnected_title));
                this.notificationBuilder.setContentText(resources.getString(R.string.wifi_disconnected_text));
                this.notificationBuilder.setSmallIcon(R.drawable.ic_wifi_off);
            } else {
                this.notificationBuilder.setContentTitle(resources.getString(R.string.no_network_title));
                this.notificationBuilder.setContentText(resources.getString(R.string.no_network_text));
                this.notificationBuilder.setSmallIcon(R.drawable.ic_no_network);
            }
            // The builder is shared across calls, but every branch sets the title, text and icon,
            // so no value from an earlier state carries over.
            Notification notification = this.notificationBuilder.build();
            // Reusing id 1234 replaces any earlier status notification instead of adding another.
            this.notificationManager.notify(1234, notification);
        }
    }

    public final PendingIntent getContentIntent(String key) {
        // Passes false: a trimmed fetch is enough, since only contentIntent is read.
        StatusBarNotification[] notifications = fetchActiveNotifications(new String[]{key}, false);
        if (notifications == null || notifications.length == 0) {
            return null;
        }
        return notifications[0].getNotification().contentIntent;
    }

    /**
     * On O the hidden trim-aware overload is called with the keys. On other versions the public
     * getActiveNotifications(String[]) is used. Either path returns null instead of throwing on a
     * handled error.
     */
    public final StatusBarNotification[] fetchActiveNotifications(String[] activeNotificationKeys, boolean requireUntrimmedData) {
        if (TvLauncherUtils.isAndroidO()) {
            // requireUntrimmedData true gives trim 0 (full data), and false gives trim 1.
            int trim = !requireUntrimmedData ? 1 : 0;
            try {
                // The trim-aware overload is hidden, so it is looked up by reflection.
                return (StatusBarNotification[]) getClass()
                        .getMethod("getActiveNotifications", String[].class, int.class)
                        .invoke(this, activeNotificationKeys, trim);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
                Log.e("TVNotifService", "Error getting active notifications", e);
                return null;
            }
        }
        try {
            return super.getActiveNotifications(activeNotificationKeys);
        } catch (SecurityException | NullPointerException ex) {
            // On the public path a SecurityException is always logged and returns null. A
            // NullPointerException gets the same treatment only when isAndroidOMr1 is true;
            // otherwise it is rethrown.
            if (!TvLauncherUtils.isAndroidOMr1() && !(ex instanceof SecurityException)) {
                throw ex;
            }
            Log.e("TVNotifService", "Error getting active notifications", ex);
            return null;
        }
    }

    public final StatusBarNotification[] fetchAllActiveNotifications() {
        // Same pattern as fetchActiveNotifications but for every notification, always with trim
        // value 1 on O.
        if (TvLauncherUtils.isAndroidO()) {
            try {
                return (StatusBarNotification[]) getClass()
                        .getMethod("getActiveNotifications", int.class)
                        .invoke(this, 1);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
                Log.e("TVNotifService", "Error getting active notifications", e);
                return null;
            }
        }
        try {
            return super.getActiveNotifications();
        } catch (SecurityException | NullPointerException ex) {
            if (!TvLauncherUtils.isAndroidOMr1() && !(ex instanceof SecurityException)) {
                throw ex;
            }
            Log.e("TVNotifService", "Error getting active notifications", ex);
            return null;
        }
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        // The blacklist is synced first, because the same cache is handed to the channel observer
        // and the package receiver built below.
        AppBlacklistManager sChannelCache = AppBlacklistManager.getInstance(this);
        sChannelCache.syncChannelsWithBlacklist();
        Handler backgroundHandler = BackgroundThreads.getBackgroundHandler();
        this.componentCallbacks = new RecommendationsManager(this, backgroundHandler);
        RecommendationsManager recommendationsManager = this.componentCallbacks;
        // Registration is asserted to run on the UI thread; Service.onCreate runs on the main
        // thread.
        BackgroundThreads.assertUiThread();
        recommendationsManager.appContext.registerComponentCallbacks(recommendationsManager);
        this.contentObserver = new ChannelChangeObserver(this, backgroundHandler, this.componentCallbacks, sChannelCache);
        this.contentObserver.register();
        this.packageReceiver = new PackageUpdatesReceiver(this, backgroundHandler, sChannelCache, this.componentCallbacks);
        PackageUpdatesReceiver packageUpdatesReceiver = this.packageReceiver;
        BackgroundThreads.assertUiThread();
        packageUpdatesReceiver.handler.post(packageUpdatesReceiver.stopRunnable);
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_FULLY_REMOVED");
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        packageFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
        packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        // Package broadcasts carry a package: URI, and a filter with actions but no data scheme
        // would not match them.
        packageFilter.addDataScheme("package");
        // Passing the background handler delivers package broadcasts on that thread instead of the
        // main thread.
        packageUpdatesReceiver.context.registerReceiver(packageUpdatesReceiver, packageFilter, null, packageUpdatesReceiver.handler);
        this.notificationManager = (NotificationManager) getSystemService("notification");
        // The channel must exist before any notify on "max", or the platform drops the
        // notification.
        this.notificationManager.createNotificationChannel(this.maxChannel);
        this.notificationBuilder = new Notification.Builder(this);
        Notification.TvExtender extender = new Notification.TvExtender();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
        registerReceiver(this.localeReceiver, intentFilter);
        // Tapping the status notification opens Wi-Fi settings. FLAG_UPDATE_CURRENT refreshes a
        // matching existing PendingIntent instead of creating a second one.
        PendingIntent activity = PendingIntent.getActivity(this, 0, new Intent("android.settings.WIFI_SETTINGS"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        this.notificationBuilder.setChannelId("max");
        extender.setContentIntent(activity);
        this.notificationBuilder.extend(extender);
        // Category, group and sort key are set once here. onConnectivityChange only changes the
        // title, text and icon.
        this.notificationBuilder.setCategory("status").setGroup("TVLauncher").setSortKey("1");
        this.connectivityListener = new ConnectivityMonitor(this, this);
        SharedPreferences sharedPreferences = getSharedPreferences("notifications_service_shared_prefs", Context.MODE_PRIVATE);
        // The boot count seen at the last delayed start, or -1 if none was ever stored.
        int i = sharedPreferences.getInt("boot_count", -1);
        boolean bootCountMissing = false;
        int i2 = -1;
        try {
            // Stays -1 and sets bootCountMissing when the system setting is absent.
            i2 = Settings.Global.getInt(getContentResolver(), "boot_count");
        } catch (Settings.SettingNotFoundException e) {
            Log.e("TVNotifService", "System boot count not found", e);
            bootCountMissing = true;
        }
        GservicesConfig.getInstance();
        // Delay in seconds, 30 unless overridden; it is multiplied by 1000 when posted.
        long j = GservicesReader.getLong(getApplicationContext().getContentResolver(), "tvrecommendations:connectivity_listener_start_delay", 30L);
        // Delay the connectivity listener on the first start after a boot.
        if (i2 <= i && !bootCountMissing) {
            // Example: stored 5 and system 5 start the monitor at once. System 6 stores 6 and
            // delays the start, so a later onCreate in the same boot starts at once. If the system
            // count is missing, every onCreate takes the delayed path and stores nothing.
            this.connectivityListener.start();
        } else {
            if (!bootCountMissing) {
                sharedPreferences.edit().putInt("boot_count", i2).apply();
            }
            // With the default of 30 the task runs after 30000 ms. Because it sits on mainHandler,
            // onDestroy's removeCallbacksAndMessages drops it if it has not run yet.
            this.mainHandler.postDelayed(new NotificationsTask(this, 0), j * 1000);
        }
        this.accountListener = new RecommendationsOwner(this);
        // The listener is registered for "com.google" accounts with a null handler, which means
        // the main thread. true makes AccountManager call it once right away with the current
        // accounts.
        RecommendationsOwner recommendationsOwner = this.accountListener;
        ((AccountManager) recommendationsOwner.accountManager).addOnAccountsUpdatedListener((OnAccountsUpdateListener) recommendationsOwner.accountsListener, null, true, new String[]{"com.google"});
        this.nowPlayingManager = NowPlayingManager.getInstance(this);
        NowPlayingManager nowPlayingManager = this.nowPlayingManager;
        try {
            // A RemoteException here is only logged, and onCreate carries on with the remaining
            // setup.
            nowPlayingManager.store.setRemoteControlListener(nowPlayingManager);
            nowPlayingManager.store.forceUpdate();
        } catch (RemoteException e2) {
            Log.e("NowPlayingManager", "Exception", e2);
        }
        this.rankingTracker = TvNotificationManager.getInstance(this);
        this.headsUpNotifier = HeadsUpManager.getInstance(this);
        // Preloading runs asynchronously with the application context, so it does not hold the
        // service itself.
        new PreloadTask().execute(getApplicationContext());
        this.pipController = AppMonitor.getInstance(this);
    }

    /**
     * The connectivity receiver is unregistered only if the monitor was started, because its start
     * may have been waiting behind the delayed task, which is removed here. The now-playing
     * listener is detached by registering null.
     */
    @Override // android.app.Service
    public final void onDestroy() {
        super.onDestroy();
        // Clears every pending post on mainHandler, including the delayed connectivity start and
        // the hourly task.
        this.mainHandler.removeCallbacksAndMessages(null);
        PackageUpdatesReceiver packageUpdatesReceiver = this.packageReceiver;
        BackgroundThreads.assertUiThread();
        packageUpdatesReceiver.handler.removeCallbacks(packageUpdatesReceiver.stopRunnable);
        packageUpdatesReceiver.context.unregisterReceiver(packageUpdatesReceiver);
        this.contentObserver.unregister();
        RecommendationsManager recommendationsManager = this.componentCallbacks;
        BackgroundThreads.assertUiThread();
        recommendationsManager.appContext.unregisterComponentCallbacks(recommendationsManager);
        unregisterReceiver(this.localeReceiver);
        ConnectivityMonitor connectivityMonitor = this.connectivityListener;
        if (connectivityMonitor.started) {
            connectivityMonitor.appContext.unregisterReceiver(connectivityMonitor.receiver);
            connectivityMonitor.started = false;
            connectivityMonitor.pending = false;
            connectivityMonitor.handler.removeCallbacks(connectivityMonitor.refreshTask);
        }
        RecommendationsOwner recommendationsOwner = this.accountListener;
        ((AccountManager) recommendationsOwner.accountManager).removeOnAccountsUpdatedListener((OnAccountsUpdateListener) recommendationsOwner.accountsListener);
        NowPlayingManager nowPlayingManager = this.nowPlayingManager;
        if (nowPlayingManager != null) {
            try {
                nowPlayingManager.store.setRemoteControlListener(null);
            } catch (RemoteException e) {
                Log.e("NowPlayingManager", "Exception", e);
            }
        }
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        // The instance is published before the latch opens, so a caller released from
        // getConnectedInstance sees it.
        instance = this;
        ServiceLocator.instance.onListenerConnected();
        connectedLatch.open();
        // If this returns null, the flags keep their previous values and the scan is skipped.
        StatusBarNotification[] activeNotifications = fetchAllActiveNotifications();
        if (activeNotifications != null) {
            // The flags are reset before the scan so that notifications removed while disconnected
            // do not leave stale true values.
            this.nowPlayingActive = false;
            this.deferredSetupActive = false;
            boolean pipActive = false;
            for (StatusBarNotification notification : activeNotifications) {
                String tag = notification.getTag();
                if ("Notification.NowPlaying".equals(tag)) {
                    this.nowPlayingActive = true;
                } else if ("com.android.systemui.pip.tv.PipNotification".equals(tag)) {
                    pipActive = true;
                } else if ("DeferredSetup".equals(tag)) {
                    this.deferredSetupActive = true;
                }
            }
            // The PiP controller is told only when visibility actually changed from the last known
            // value.
            if (pipActive != this.pipActive) {
                this.pipActive = pipActive;
                this.pipController.onPipVisibilityChanged(pipActive);
            }
            // An active deferred-setup notification dismisses the account setup and suppresses the
            // connectivity notification.
            if (this.deferredSetupActive) {
                this.accountListener.dismissSetup();
                this.notificationManager.cancel(1234);
            }
        }
        this.rankingTracker.showUnshownNotifications();
        RecommendationsManager recommendationsManager = this.componentCallbacks;
        // Active notifications are fetched a second time, so the manager gets a fresh list even
        // when the scan above was skipped.
        RecommendationsManager.postNotifications(recommendationsManager, this, fetchAllActiveNotifications(), true);
        // 3600000 ms is one hour. The post is removed on disconnect, so each connect schedules at
        // most one pending run.
        this.mainHandler.postDelayed(this.delayedStartRunnable, 3600000L);
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();
        connectedLatch.close();
        this.mainHandler.removeCallbacks(this.delayedStartRunnable);
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        // Recommendation notifications go only to the background recommendations path and never
        // reach the TV flags or heads-up logic.
        if (TvNotificationUtils.shouldShowRecommendation(this, sbn)) {
            BackgroundThreads.assertUiThread();
            BackgroundThreads.getBackgroundHandler().post(new RunnableTask(this, sbn, 17));
            return;
        }
        // Everything else must pass shouldShowOnTv against the ranking tracker's package set;
        // otherwise it is ignored.
        if (!TvNotificationUtils.shouldShowOnTv(this, sbn, this.rankingTracker.packages)) {
            return;
        }
        this.rankingTracker.notifyDataChanged();
        // Importance is read from the current ranking by key and drives the heads-up decision
        // below.
        int importance = TvNotificationUtils.getImportance(getCurrentRanking(), sbn.getKey());
        String tag = sbn.getTag();
        // Stays true only for NowPlaying and PiP tags, which are excluded from heads-up.
        // DeferredSetup and all other tags are eligible.
        boolean isSystemTag = true;
        if ("Notification.NowPlaying".equals(tag)) {
            this.nowPlayingActive = true;
        } else if ("com.android.systemui.pip.tv.PipNotification".equals(tag)) {
            this.pipActive = true;
            this.pipController.onPipVisibilityChanged(true);
            NowPlayingManager nowPlayingManager = this.nowPlayingManager;
            if (nowPlayingManager != null) {
                // A PiP notification appearing cancels the now-playing notification.
                nowPlayingManager.cancelNotification();
            }
        } else {
            if ("DeferredSetup".equals(tag)) {
                this.deferredSetupActive = true;
                this.accountListener.dismissSetup();
                this.notificationManager.cancel(1234);
            }
            isSystemTag = false;
        }
        // The TV extender bundle is read only when extras exist. Without it, noOverlay defaults to
        // false.
        Bundle tvExtras = sbn.getNotification().extras == null ? null : sbn.getNotification().extras.getBundle("android.tv.EXTENSIONS");
        boolean noOverlay = tvExtras != null ? tvExtras.getBoolean("suppressShowOverApps") : false;
        boolean isLauncherVisible = TvNotificationUtils.isLauncherForeground(this);
        if (!isSystemTag) {
            boolean showHeadsUp;
            // Example: importance 4 with suppressShowOverApps set and the launcher hidden gives
            // false, but with the launcher visible it gives true. Importance 3 shows only with the
            // launcher in front, and importance 2 or less never shows.
            if (importance >= 4) {
                showHeadsUp = isLauncherVisible || !noOverlay;
            } else {
                showHeadsUp = importance == 3 && isLauncherVisible;
            }
            // Heads-up also requires the OEM feature flag, checked last and only when showHeadsUp
            // is already true.
            if (showHeadsUp && OemConfigManager.getInstance(this).isFeatureEnabled()) {
                this.headsUpNotifier.enqueueNotification(sbn);
            }
        }
    }

    @Override
    public final void onNotificationRankingUpdate(NotificationListenerService.RankingMap rankingMap) {
        super.onNotificationRankingUpdate(rankingMap);
        this.rankingTracker.notifyDataChanged();
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        // Removal of a recommendation is posted to the manager's handler by key and skips all TV
        // bookkeeping.
        if (TvNotificationUtils.shouldShowRecommendation(this, sbn)) {
            RecommendationsManager recommendationsManager = this.componentCallbacks;
            sbn.getPackageName();
            String key = sbn.getKey();
            BackgroundThreads.assertUiThread();
            recommendationsManager.handler.post(new RunnableTask(recommendationsManager, key, 18, null));
            return;
        }
        if (TvNotificationUtils.shouldShowOnTv(this, sbn, this.rankingTracker.packages)) {
            String key2 = sbn.getKey();
            Context applicationContext = getApplicationContext();
            // getStringSet's result must not be modified, so each set is copied before the key is
            // removed. This leaves no stale hidden or heads-up-shown entry for a removed
            // notification.
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("notifs_hidden_in_ui", Context.MODE_PRIVATE);
            Set stringSet = sharedPreferences.getStringSet("hidden_notifs_set", new HashSet());
            HashSet hashSet = new HashSet(stringSet);
            hashSet.remove(key2);
            sharedPreferences.edit().putStringSet("hidden_notifs_set", hashSet).apply();
            SharedPreferences sharedPreferences2 = applicationContext.getSharedPreferences("notif_heads_up_shown", Context.MODE_PRIVATE);
            Set stringSet2 = sharedPreferences2.getStringSet("shown_notifs_set", new HashSet());
            HashSet hashSet2 = new HashSet(stringSet2);
            hashSet2.remove(key2);
            sharedPreferences2.edit().putStringSet("shown_notifs_set", hashSet2).apply();
            this.rankingTracker.notifyDataChanged();
            String tag = sbn.getTag();
            // Clears the matching flag. For PiP, the controller is told the overlay is gone.
            if ("Notification.NowPlaying".equals(tag)) {
                this.nowPlayingActive = false;
            } else if ("com.android.systemui.pip.tv.PipNotification".equals(tag)) {
                this.pipActive = false;
                this.pipController.onPipVisibilityChanged(false);
            } else if ("DeferredSetup".equals(tag)) {
                this.deferredSetupActive = false;
            }
        }
    }
}
