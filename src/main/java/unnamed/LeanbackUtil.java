package unnamed;

import android.content.Context;
import android.os.health.HealthStats;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * Boot-resume switches that BootConfigReceiver stores in the app's preferences, and the readers of
 * single HealthStats values that TvLauncherUtils.buildBatteryStatsRecord uses.
 */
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

    /** The measurement under key, or 0 when stats has none. */
    public static long getCounter(HealthStats stats, int key) {
        return stats.hasMeasurement(key) ? stats.getMeasurement(key) : 0;
    }

    /** The total time (ms) of the timer under key, or 0 when stats has none. */
    public static long getDuration(HealthStats stats, int key) {
        return stats.hasTimer(key) ? stats.getTimerTime(key) : 0;
    }

    /** The measurement under key as an enum number, or 0 when stats has none. */
    public static int getEnumValue(HealthStats stats, int key) {
        return stats.hasMeasurement(key) ? (int) stats.getMeasurement(key) : 0;
    }

    /**
     * The timer under key as its encoded count (field 1) and total time in ms (field 2), or null
     * when stats has none.
     */
    public static ByteString getBlob(HealthStats stats, int key) {
        if (!stats.hasTimer(key)) {
            return null;
        }
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        try {
            coded.writeInt64(1, stats.getTimerCount(key));
            coded.writeInt64(2, stats.getTimerTime(key));
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteString();
    }
}
