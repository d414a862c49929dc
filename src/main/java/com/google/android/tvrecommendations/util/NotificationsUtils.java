package com.google.android.tvrecommendations.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build.VERSION_CODES;
import android.os.UserHandle;
import android.provider.Settings;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.tvrecommendations.NotificationsService;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Utility methods for dealing with notifications. */
@TargetApi(VERSION_CODES.O)
public final class NotificationsUtils {
  public static final String DEFERRED_SETUP_NOTIF_TAG = "DeferredSetup";

  /* Shared preference keys used to keep track of notification seen/unseen */
  private static final String NOTIFS_UI_HIDDEN = "notifs_hidden_in_ui";
  private static final String NOTIF_HEADS_UP_SHOWN = "notif_heads_up_shown";

  private static final String HIDDEN_NOTIFS_SET = "hidden_notifs_set";
  private static final String SHOWN_NOTIFS_SET = "shown_notifs_set";
  private static final String REBOOT_COUNT_KEY = "reboot_count";
  private static final String PARTNER_GROUP = "partner_row_entry";

  /** Action to stop background audio. TV should listen for this. */
  public static final String ACTION_STOP_BACKGROUND_AUDIO =
      "com.android.tv.action.STOP_BACKGROUND_AUDIO";

  /** Original action name to stop background audio. */
  public static final String ACTION_STOP_BACKGROUND_AUDIO_ORIGINAL =
      "android.tvservice.action.STOP_BACKGROUND_AUDIO";

  private static final String TAG = "NotificationsUtils";

  private static final List<String> APPS_RECOMMENDATION_BLACKLIST =
      Arrays.asList("com.google.android.gms");

  /** Returns if notification is a valid channel recommendation. */
  public static boolean isRecommendation(StatusBarNotification sbn) {
    // With TextUtils.equals, a null category simply counts as not a recommendation.
    return TextUtils.equals(sbn.getNotification().category, Notification.CATEGORY_RECOMMENDATION);
  }

  public static boolean isInPartnerRow(Context context, StatusBarNotification sbn) {
    // Only system apps can claim the partner row group. Other apps using that group are treated
    // like any other notification.
    return isPackageOnSystem(context.getPackageManager(), sbn.getPackageName())
        && PARTNER_GROUP.equals(sbn.getNotification().getGroup());
  }

  /** Returns if notification is suitable for display on TV platform. */
  public static boolean isTvNotification(
      Context context, StatusBarNotification sbn, List<String> whitelist) {
    Notification.TvExtender extender = new Notification.TvExtender(sbn.getNotification());
    // Accepts notifications posted to this user or to all users. isValidRecommendation accepts
    // only this user.
    return extender.isAvailableOnTv()
        && whitelist.contains(sbn.getPackageName())
        && !isRecommendation(sbn)
        && !isInPartnerRow(context, sbn)
        && (sbn.getUser().getIdentifier() == UserHandle.myUserId()
            || sbn.getUser().getIdentifier() == UserHandle.USER_ALL);
  }

  private static boolean isPackageOnSystem(PackageManager pkgMan, String packageName) {
    boolean system = false;
    try {
      ApplicationInfo info = pkgMan.getApplicationInfo(packageName, 0);
      // Unknown packages count as not system, so their notifications never land in the partner
      // row.
      system = info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    } catch (PackageManager.NameNotFoundException e) {
      // Ignore exception
    }
    return system;
  }

  /**
   * Returns the importance of the notification's channel, or
   * {@value android.app.NotificationManager#IMPORTANCE_LOW} if rankingMap is null, or ranking
   * can't be obtained for key.
   */
  public static int getNotificationImportance(
      NotificationListenerService.RankingMap rankingMap, String key) {
    // Stays LOW when there is no ranking map or the key has no ranking.
    int importance = NotificationManager.IMPORTANCE_LOW;
    if (rankingMap != null) {
      NotificationListenerService.Ranking ranking = new NotificationListenerService.Ranking();
      boolean success = rankingMap.getRanking(key, ranking);
      if (success) {
        importance = ranking.getChannel().getImportance();
      }
    }
    return importance;
  }

  /** Clears the HUN seen/unseem and hidden/unhidden shared preference sets upon reboot. */
  public static void clearSeenNotificationsOnReboot(Context context) {
    SharedPreferences hiddenNotifsPrefs =
        context.getSharedPreferences(NOTIFS_UI_HIDDEN, Context.MODE_PRIVATE);
    SharedPreferences headsUpPrefs =
        context.getSharedPreferences(NOTIF_HEADS_UP_SHOWN, Context.MODE_PRIVATE);
    int lastReboot = hiddenNotifsPrefs.getInt(REBOOT_COUNT_KEY, 0);

    int rebootCount = 0;
    try {
      // If the setting is absent the count stays 0 and never exceeds the stored value, so nothing
      // is cleared.
      rebootCount = Settings.Global.getInt(context.getContentResolver(), "boot_count");
    } catch (Settings.SettingNotFoundException e) {
    }

    if (rebootCount > lastReboot) {
      // Editor.clear() is applied before the puts of the same edit whatever the call order, so the
      // new reboot count survives the clear. The count lives only in the hidden-notifications
      // file, and both files are cleared together.
      hiddenNotifsPrefs.edit().clear().putInt(REBOOT_COUNT_KEY, rebootCount).apply();
      headsUpPrefs.edit().clear().apply();
    }
  }

  /** Stores the key of the hidden notification in a shared preference set */
  public static void markNotificationAsHidden(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIFS_UI_HIDDEN, Context.MODE_PRIVATE);
    // Copy the set, the instance returned by getStringSet must not be modified
    Set<String> hidden = new HashSet<>(sharedPrefs.getStringSet(HIDDEN_NOTIFS_SET, new HashSet<>()));
    hidden.add(key);
    sharedPrefs.edit().putStringSet(HIDDEN_NOTIFS_SET, hidden).apply();
  }

  /** Removes the key of a notification from the hidden set */
  public static void markNotificationAsUnhidden(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIFS_UI_HIDDEN, Context.MODE_PRIVATE);
    // Copied for the same reason as in markNotificationAsHidden.
    Set<String> hidden = new HashSet<>(sharedPrefs.getStringSet(HIDDEN_NOTIFS_SET, new HashSet<>()));
    hidden.remove(key);
    sharedPrefs.edit().putStringSet(HIDDEN_NOTIFS_SET, hidden).apply();
  }

  /** Returns a boolean indicating whether the key of the specified notification is hidden */
  public static boolean isNotificationHidden(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIFS_UI_HIDDEN, Context.MODE_PRIVATE);
    // Read only, so the stored instance needs no copy.
    Set<String> hidden = sharedPrefs.getStringSet(HIDDEN_NOTIFS_SET, new HashSet<>());
    return hidden.contains(key);
  }

  /** Stores the key of a notification in a shared preference set signaling it has been seen */
  public static void markNotificationHeadsUpAsShown(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIF_HEADS_UP_SHOWN, Context.MODE_PRIVATE);
    NotificationsService service = NotificationsService.instance;

    // Check to see whether the specific notification is still active before marking the
    // notification as seen.
    if (service != null) {
      // Only keys the listener service still reports as active are recorded. A key already gone is
      // not stored, and no key is stored while the service is absent.
      StatusBarNotification[] sbns = service.fetchActiveNotifications(new String[] {key}, false);
      if (sbns != null && sbns.length > 0) {
        Set<String> dismissed =
            new HashSet<>(sharedPrefs.getStringSet(SHOWN_NOTIFS_SET, new HashSet<>()));
        dismissed.add(key);
        sharedPrefs.edit().putStringSet(SHOWN_NOTIFS_SET, dismissed).apply();
      }
    } else {
      Log.e(TAG, "Cannot mark key: " + key + " as shown; service is null");
    }
  }

  /** Removes the key of a notification from the shown shared preference set */
  public static void markNotificationHeadsUpAsUnshown(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIF_HEADS_UP_SHOWN, Context.MODE_PRIVATE);
    Set<String> dismissed =
        new HashSet<>(sharedPrefs.getStringSet(SHOWN_NOTIFS_SET, new HashSet<>()));
    dismissed.remove(key);
    sharedPrefs.edit().putStringSet(SHOWN_NOTIFS_SET, dismissed).apply();
  }

  /**
   * Returns a boolean indicating whether the specified notification has been shown before in a HUN.
   */
  public static boolean isNotificationHeadsUpShown(Context context, String key) {
    SharedPreferences sharedPrefs =
        context.getSharedPreferences(NOTIF_HEADS_UP_SHOWN, Context.MODE_PRIVATE);
    Set<String> seen = sharedPrefs.getStringSet(SHOWN_NOTIFS_SET, new HashSet<>());
    return seen.contains(key);
  }

  public static boolean isLauncherInForeground(Context context) {
    List<ActivityManager.RunningTaskInfo> topTask =
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
    // Only the single top task is inspected. A null or empty list counts as not in the foreground.
    if (topTask != null && !topTask.isEmpty()) {
      ComponentName current = topTask.get(0).topActivity;
      final String packageName = current.getPackageName();
      return "com.google.android.tvlauncher".equals(packageName);
    }
    return false;
  }

  public static boolean isValidRecommendation(Context context, StatusBarNotification sbn) {
    // Unlike isTvNotification, a notification posted to all users is not accepted here.
    return isRecommendation(sbn)
        && !isInPartnerRow(context, sbn)
        && sbn.getUser().getIdentifier() == UserHandle.myUserId()
        && !APPS_RECOMMENDATION_BLACKLIST.contains(sbn.getPackageName());
  }

  public static Bitmap getSizeCappedBitmap(Bitmap image, int maxSize) {
    if (image == null) {
      return null;
    }

    int imgWidth = image.getWidth();
    int imgHeight = image.getHeight();
    if (imgWidth > maxSize || imgHeight > maxSize) {
      // A non-positive size can be neither scaled nor cropped, so the image is returned unchanged.
      if (imgWidth <= 0 || imgHeight <= 0) {
        return image;
      }

      // Only the height sets the scale, and extra width is cropped rather than shrunk. For a
      // 2000x1000 image and maxSize 500: scale 0.5, newWidth 1000, deltaW 1000 source pixels, so
      // the crop starts at x 500, is 1000 wide and ends up 500x500.
      float scale = Math.min(1f, (float) maxSize / imgHeight);
      if (scale < 1.0 || imgWidth > maxSize) {
        int newWidth = (int) (imgWidth * scale);
        // Excess width in source pixels, taken half from each side so the crop stays centred. With
        // the height in bounds the scale stays 1: an 800x300 image and maxSize 500 give deltaW
        // 300, keeping x 150 to 650.
        float deltaW = (Math.max(newWidth - maxSize, 0) / scale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap newImage =
            Bitmap.createBitmap(
                image, (int) (deltaW / 2f), 0, (int) (imgWidth - deltaW), imgHeight, matrix, true);
        // If no new bitmap is produced, the uncapped original is returned.
        if (newImage != null) {
          return newImage;
        }
      }
    }
    return image;
  }
}
