package unnamed;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TvNotificationUtils {

  public static final int UNSET_VALUE = 0;

  private static final ImmutableSet gmsPackages =
      ImmutableSet.of("com.google.android.gms");

  /**
   * Get the importance value of the given notification. If the importance can't be retrieved, return
   * 2.
   *
   * @param rankingMap current ranking information
   * @param key notification key
   */
  public static int getImportance(NotificationListenerService.RankingMap rankingMap, String key) {
    // Falls back to 2 when the map is null, the key is not ranked, or the ranking has no channel.
    if (rankingMap != null) {
      NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
      boolean has = rankingMap.getRanking(key, ranking);
      NotificationChannel nc = ranking.getChannel();
      if (has && nc != null) {
        return nc.getImportance();
      }
    }
    return 2;
  }

  /** Returns a scaled and cropped bitmap if needed. */
  public static Bitmap cropBitmap(Bitmap bitmap, int maxImageDimension) {
    if (bitmap == null) {
      return null;
    }
    int widthPx = bitmap.getWidth();
    int heightPx = bitmap.getHeight();
    // A bitmap within the limit on both sides is returned as is.
    if (widthPx <= maxImageDimension && heightPx <= maxImageDimension) {
      return bitmap;
    }

    // A bitmap with a non-positive size is returned unchanged, which keeps the division below away
    // from zero.
    if (widthPx <= 0 || heightPx <= 0) {
      return bitmap;
    }

    // Calculates the center-cropped bitmap based on edge-to-edge.
    float scale = Math.min(1F, (float) maxImageDimension / heightPx);

    // Height is scaled down to the limit, then the excess width is cropped evenly from both sides.
    // Example: 400x300 with a limit of 200 gives scale 0.667, scaled width 266 and overDimensionPx
    // 99, so the crop starts at x 49, is 301 wide, and scales to about 200x200.
    if (scale < 1.0 || widthPx > maxImageDimension) {
      // The image is either taller than edge-to-edge, or wider than the fixed maximum width.
      int newWidthPx = (int) (widthPx * scale);
      // Measures the coordinates of px in the original bitmap before the scale transform.
      float overDimensionPx = Math.max(newWidthPx - maxImageDimension, 0) / scale;
      Matrix matrix = new Matrix();
      matrix.postScale(scale, scale);
      Bitmap cropped =
          Bitmap.createBitmap(
              bitmap,
              (int) (overDimensionPx / 2),
              0 /* y - center vertically */,
              (int) (widthPx - overDimensionPx),
              heightPx,
              matrix,
              true /* filter */);
      // If createBitmap yields null, the original bitmap is returned.
      if (cropped != null) {
        return cropped;
      }
    }
    return bitmap;
  }

  /**
   * Clear notifications hidden in TV Message Center if the device has been rebooted.
   *
   * @param context A valid Context.
   */
  public static void clearOnReboot(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("notifs_hidden_in_ui", Context.MODE_PRIVATE);
    SharedPreferences reasonPrefs = context.getSharedPreferences("notif_heads_up_shown", Context.MODE_PRIVATE);
    // A missing boot_count leaves the current count at 0, so nothing is cleared.
    int prevBootCount = prefs.getInt("reboot_count", 0);
    int curBootCount = 0;
    try {
      curBootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count");
    } catch (Settings.SettingNotFoundException e) {
      // Ignore, stick with 0.
    }
    if (curBootCount > prevBootCount) {
      // SharedPreferences applies clear() before the puts in the same edit, so the new count
      // survives. Storing it means the clearing happens only once per boot.
      prefs.edit().clear().putInt("reboot_count", curBootCount).apply();
      reasonPrefs.edit().clear().apply();
    }
  }

  /**
   * Whether the given notification is a partner notification, i.e. it comes from a system app and
   * has the `partner_row_entry` group key.
   */
  public static boolean isPartnerRowNotification(
      Context context, StatusBarNotification sbn) {
    PackageManager pm = context.getPackageManager();
    ApplicationInfo ai;
    try {
      ai = pm.getApplicationInfo(sbn.getPackageName(), 0);
      // An unknown package never counts as a partner notification.
      if (ai == null) return false;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
    boolean isSystemApp = (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    return isSystemApp && "partner_row_entry".equals(sbn.getNotification().getGroup());
  }

  /** Whether the launcher is foreground. */
  public static boolean isLauncherForeground(Context context) {
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // Only the top task is requested. With no task, the empty name matches no launcher.
    List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
    String topActivity;
    if (tasks == null || tasks.isEmpty()) {
      topActivity = "";
    } else {
      topActivity = tasks.get(0).topActivity.getPackageName();
    }
    // With a custom launcher, the package resolved for the HOME intent counts as the launcher
    // instead of the TV launcher package.
    if (BootUtils.hasSystemFeature(context, "com.google.android.tv.custom_launcher")) {
      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.addCategory(Intent.CATEGORY_HOME);
      ResolveInfo info =
          context
              .getPackageManager()
              .resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
      return (info != null
          && info.activityInfo != null
          && topActivity.equals(info.activityInfo.packageName));

    } else {
      return "com.google.android.tvlauncher".equals(topActivity);
    }
  }

  /** Whether the provided key was hidden in TV Message Center UI. */
  public static boolean isHiddenInUi(Context context, String key) {
    SharedPreferences hiddenSharedPrefs =
        context.getSharedPreferences("notifs_hidden_in_ui", Context.MODE_PRIVATE);
    // Reads the same preferences file that clearOnReboot empties, so hidden keys reset after a
    // reboot.
    Set<String> hiddenKeys = hiddenSharedPrefs.getStringSet("hidden_notifs_set", new HashSet<>());
    return hiddenKeys.contains(key);
  }

  /** Returns true when this is a recommendation notification. */
  public static boolean isRecommendation(StatusBarNotification sbn) {
    return TextUtils.equals(sbn.getNotification().category, Notification.CATEGORY_RECOMMENDATION);
  }

  /**
   * Whether the provided notification should be shown on TV.
   *
   * <p>To show the notification: 1. {@link Notification.TvExtender#isAvailableOnTv()} should be
   * true; 2. The package name should be whitelisted; 3. It's not a notification for the
   * recommendations (tagged with {@link Notification#CATEGORY_RECOMMENDATION}); 4. It's not a
   * partner notification; 5. It's sent from the current user or to all users.
   */
  public static boolean shouldShowOnTv(
      Context context, StatusBarNotification sbn, List whitelistedPackages) {
    // Check the ability to display on TV
    if (!new Notification.TvExtender(sbn.getNotification()).isAvailableOnTv()
        || !whitelistedPackages.contains(sbn.getPackageName())
        || isRecommendation(sbn)
        || isPartnerRowNotification(context, sbn)) {
      return false;
    }
    // Only show for the current user
    if (sbn.getUser().getIdentifier() == UserHandle.myUserId()) {
      return true;
    }
    // -1 targets all users
    if (sbn.getUser().getIdentifier() == -1) {
      return true;
    }
    return false;
  }

  /**
   * Whether the provided notification is valid to be cached in the recommendation process.
   *
   * <p>To cache the notification: 1. It's a notification for the recommendations (tagged with
   * {@link Notification#CATEGORY_RECOMMENDATION}); 2. It's not a partner notification; 3. It
   * originates from the current user; 4. It's not a GMS notification.
   */
  public static boolean shouldShowRecommendation(
      Context context, StatusBarNotification sbn) {
    // Unlike shouldShowOnTv, this needs no whitelist and never accepts notifications sent to all
    // users.
    return isRecommendation(sbn)
        && !isPartnerRowNotification(context, sbn)
        && sbn.getUser().getIdentifier() == UserHandle.myUserId()
        && !gmsPackages.contains(sbn.getPackageName());
  }
}
