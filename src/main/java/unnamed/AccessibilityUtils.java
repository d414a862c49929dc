package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Checks the survey controller makes before showing a survey. */
public final class AccessibilityUtils {
    /** A survey fetched longer ago than this is not shown any more. */
    public static final long maxSurveyAgeMs = TimeUnit.DAYS.toMillis(1);

    private AccessibilityUtils() {
    }

    public static boolean isAllowlisted(String packageName, List<String> allowlist) {
        return allowlist.contains(packageName);
    }

    public static boolean isWearDevice(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    /** Whether an accessibility service (a screen reader, for example) is on. */
    public static boolean isAccessibilityEnabled(Context context) {
        AccessibilityManager manager = context == null ? null : context.getSystemService(AccessibilityManager.class);
        return manager != null && manager.isEnabled();
    }
}
