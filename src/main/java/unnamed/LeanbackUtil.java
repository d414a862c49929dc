package unnamed;

import android.content.Context;

/** Boot-resume switches that BootConfigReceiver stores in the app's preferences. */
public final class LeanbackUtil {
    private LeanbackUtil() {
    }

    /** Set by the launcher's SEND_BOOT_CONFIG broadcast; off until one arrives. */
    public static boolean isBootResumeEnabled(Context context) {
        return Prefs.get(context).getBoolean("is_boot_resume_enabled", false);
    }

    /**
     * Whether the foreground tracker follows only packages that can be launched from the home
     * screen, polling all the time. Boot resume needs that package to bring it back, so tracking
     * follows the boot-resume switch.
     */
    public static boolean isLaunchableTrackingEnabled(Context context) {
        return isBootResumeEnabled(context);
    }
}
