/*
 * Decides what happens when the device resumes. It either launches the TV launcher's main activity
 * with extras that describe the sleep state, or broadcasts that the empty helper activity should
 * finish. handleBoot calls isInputAvailable, which fetches the shared TvInputResolver on first
 * need and asks whether a TV input maps to a package. A main-looper Handler and pendingRunnable
 * let cancelPending remove a posted task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Implements the logic to handle boot requests.
 */
public final class BootHandler {

  public final InstanceHolder instanceHolder;

  private TvInputResolver tvInputRegistry;

  public String lastPackage;

  public final Handler handler;


  public Runnable pendingRunnable;

  /**
   * Gets the timestamp of the last screen off event.
   */
  public static final long getScreenOffTimestamp(Context context) {
    return Prefs.getPreferences(context).getLong(
            "screen_off_timestamp_millis", 0L);
  }

  /**
   * Skips the lookup and returns true when lastPackage is non-null and equal to currentPackage.
   * Otherwise it returns true only if the resolver finds an input whose own package, or whose
   * channel-viewing activity package, is currentPackage.
   */
  public final boolean isInputAvailable(Context context, String currentPackage, String lastPackage) {
    if (lastPackage == null || !TextUtils.equals(currentPackage, lastPackage)) {
      if (tvInputRegistry == null) {
        tvInputRegistry = TvInputResolver.getInstance(context);
      }
      if (this.tvInputRegistry.findInputForPackage(context, currentPackage) == null)
        return false;
    }
    return true;
  }

  public BootHandler() {
    this.instanceHolder = InstanceHolder.INSTANCE;
    this.tvInputRegistry = null;

    this.handler = new Handler(Looper.getMainLooper());
  }


  public final void handleBoot(boolean requestTvScreen, Context context, String tvHomePackage, String tvInputPackage, String currentPackage, int timePeriod)
  {

    boolean isLoggingEnabled = BootUtils.isBootResumeLoggingEnabled(context);

    if (isLoggingEnabled)
    {
      Log.w("BootHandler", String.format("%s: %s", new Object[] { "TE", Boolean.valueOf(requestTvScreen) }));
    }

    boolean isTvHome;
    // A null current package counts as the TV launcher being in front.
    if (currentPackage == null)
    {
      isTvHome = true;
    } else
    {
      isTvHome = "com.google.android.tvlauncher".equals(currentPackage);
    }
   
    // Note the argument order: tvInputPackage is checked against tvHomePackage. For example, if
    // both are the same package, isInputAvailable returns true without a lookup, so the broadcast
    // branch runs instead of the launch.
    if (requestTvScreen && isTvHome && !isInputAvailable(context, tvInputPackage, tvHomePackage))
    {
      // Tells the launcher whether it was itself the input package at sleep time.
      boolean wasTvHomeOnSleep = "com.google.android.tvlauncher".equals(tvInputPackage);

      Intent launchIntent = new Intent("android.intent.action.MAIN");
      launchIntent.setPackage("com.google.android.tvlauncher");
      launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      launchIntent.putExtra("com.google.android.tvlauncher.intent.extra.WAS_TV_HOME_OPEN_AT_SLEEP", wasTvHomeOnSleep);

      // Passes timePeriod unchanged as the reason for launching the TV home.
      launchIntent.putExtra("com.google.android.tvlauncher.intent.extra.BOOT_RESUME_REASON_TO_LAUNCH_TV_HOME", timePeriod);
      context.startActivity(launchIntent);
    }
    else
    {
      if (BootUtils.isBootResumeLoggingEnabled(context)) {
        Log.w("BootHandler", "Sending broadcast to finish BootHelperActivity");
      }
      context.sendBroadcast(new Intent("com.google.android.tvlauncher.intent.action.FINISH_EMPTY_ACTIVITY"));
    }
  }

  /**
   * Removes only the queued posts of pendingRunnable from the main handler; the field itself stays
   * set.
   */
  public final void cancelPending()
  {
    if (pendingRunnable != null)
      handler.removeCallbacks(pendingRunnable);
  }
}
