/*
 * Process-wide registry for TV playback sessions. It keeps one PlaybackMonitor per session ID, the
 * system services and main-thread handler those monitors use, a cached list of packages that offer
 * channels, and the sink that signals go to. Monitors schedule the shared cleanupTask on
 * mainHandler when their session ends.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.tv.TvInputManager;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TvSessionRegistry {
   /**
    * Created on the first getInstance call and kept after that.
    */
   private static TvSessionRegistry instance;
   public final ActivityManager activityManager;
   /**
    * Posted by PlaybackMonitor.onSessionDestroyed 30 s after a session ends.
    */
   public final Runnable cleanupTask;
   private List channelPackages;
   public final Context context;
   public String currentInputId;
   public final Handler mainHandler;
   public final Map monitors;
   public final Map listeners;
   public final BroadcastReceiver packageReceiver;
   private final PackageManager packageManager;
   public ConfigEntry playerStatus;
   public final SignalSinkImpl sinkImpl;
   public final TvInputManager tvInputManager;
   public final WindowManager windowManager;

   public TvSessionRegistry(Context context, SignalSinkImpl sinkImpl) {
      this.monitors = new HashMap();
      this.listeners = new HashMap();
      this.packageReceiver = new PackageChangeReceiver(this);
      this.cleanupTask = new ActionRunnable(this, 20, null);
      // Keeps the application context for the singleton; the package manager and system services
      // come from the given context.
      this.context = context.getApplicationContext();
      this.sinkImpl = sinkImpl;
      this.packageManager = context.getPackageManager();
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.windowManager = (WindowManager)context.getSystemService("window");
      this.tvInputManager = (TvInputManager)context.getSystemService("tv_input");
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   /**
    * Only the first caller's context is used, and later arguments are ignored; synchronizing stops
    * two threads from creating two instances.
    */
   public static synchronized TvSessionRegistry getInstance(Context context) {
      if (instance == null) {
         instance = new TvSessionRegistry(context, SignalSinkImpl.DEFAULT);
      }

      return instance;
   }

   /**
    * Creates and stores a monitor the first time an ID is seen, so later calls for the same ID
    * share its timing fields.
    */
   public final PlaybackMonitor getMonitor(String sessionId) {
      PlaybackMonitor monitor = (PlaybackMonitor)this.monitors.get(sessionId);
      if (monitor == null) {
         monitor = new PlaybackMonitor(this);
         monitor.sessionId = sessionId;
         this.monitors.put(sessionId, monitor);
      }

      return monitor;
   }

   /**
    * Queried on the first call and cached; later calls return the same list without querying
    * again.
    */
   public final List getPackagesWithChannels() {
      if (this.channelPackages == null) {
         this.channelPackages = new ArrayList();
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setType("vnd.android.cursor.dir/channel");

         for (ResolveInfo info : this.packageManager.queryIntentActivities(intent, 0)) {
            if (info.activityInfo != null) {
               // A package with several matching activities is added once per activity.
               this.channelPackages.add(info.activityInfo.packageName);
            }
         }
      }

      return this.channelPackages;
   }
}
