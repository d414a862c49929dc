/*
 * Static helpers for the survey feature: the notification-posted timestamp in private shared
 * preferences, account and system-app checks, a landscape request, and the shared event logger and
 * executor. The logger is set only once, by the first non-null value.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.google.android.libraries.tv.surveys.RequestSurveyJob;

import java.util.concurrent.Executor;

public final class SurveyUtils {

    public static volatile SurveyEventLogger eventLogger;
    public static volatile Executor executor;

    /**
     * Zero, the default, means no notification is recorded.
     */
    public static long getNotificationPostedTime(Context context) {
        return context.getSharedPreferences("com.google.android.libraries.tv.surveys.shared_prefs", Context.MODE_PRIVATE).getLong("notification_posted_timestamp", 0L);
    }

    public static void clearNotificationPostedTime(Context context) {
        setNotificationPostedTime(context, 0L);
    }

    public static void setNotificationPostedTime(Context context, long time) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate read sees the new value.
        context.getSharedPreferences("com.google.android.libraries.tv.surveys.shared_prefs", Context.MODE_PRIVATE).edit().putLong("notification_posted_timestamp", time).apply();
    }

    public static Account getGoogleAccount(Context context) {
        Account[] accounts = ((AccountManager) context.getSystemService(AccountManager.class)).getAccountsByType("com.google");
        // With no accounts of the type the result is null; otherwise it is the first one returned.
        if (accounts == null || accounts.length == 0) {
            return null;
        }
        return accounts[0];
    }

    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        // 129 is FLAG_SYSTEM (1) plus FLAG_UPDATED_SYSTEM_APP (128), so updated system apps count
        // too; null info counts as not system.
        return (applicationInfo == null || (applicationInfo.flags & 129) == 0) ? false : true;
    }

    public static boolean isSystemActivity(ResolveInfo resolveInfo) {
        return resolveInfo.activityInfo != null && isSystemApp(resolveInfo.activityInfo.applicationInfo);
    }

    public static void setLandscapeOrientation(Activity activity) {
        String.format(" (Application Target SDK version = %s, Android SDK version = %s) ", Integer.valueOf(activity.getApplicationInfo().targetSdkVersion), Integer.valueOf(Build.VERSION.SDK_INT));
        int targetSdkVersion = activity.getApplicationInfo().targetSdkVersion;
        // Skipped only when the target SDK is 27 or higher and the device runs API 26: target 28
        // on API 26 is left alone, while target 26 there becomes landscape (orientation 0).
        if (targetSdkVersion < 27 || Build.VERSION.SDK_INT != 26) {
            activity.setRequestedOrientation(0);
        }
    }

    public static boolean accountsEqual(Account account1, Account account2) {
        // Two nulls are equal; one null and one account are not.
        return (account1 == null || account2 == null) ? account1 == account2 : account1.equals(account2);
    }

    public static void setEventLogger(SurveyEventLogger surveyLogger) {
        // A null argument leaves the field unset, so a later call can still set it.
        if (eventLogger == null) {
            synchronized (SurveyUtils.class) {
                if (eventLogger == null) {
                    eventLogger = surveyLogger;
                }
            }
        }
    }

    public static final void scheduleSurvey(Context context, SurveyNotificationData config, SurveyEventLogger eventLogger) {
        setEventLogger(eventLogger);
        RequestSurveyJob.schedule(context, config, true);
    }

    public SurveyUtils() {
    }

    public SurveyUtils(Executor executor) {
        // Each construction overwrites the shared static executor.
        SurveyUtils.executor = executor;
    }
}
