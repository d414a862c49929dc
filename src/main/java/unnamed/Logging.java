package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

/**
 * Small helpers that were moved out of their callers: log calls with a cause and a log site,
 * message building, and number-to-index maps of proto enums (0 = unknown number).
 */
public final class Logging {
    private Logging() {
    }

    /** Logs message with cause at the given site; line is the line number carried as a char. */
    public static void logWithCause(LogApi api, String message, String className, String methodName,
            char line, String fileName, Throwable cause) {
        api.withCause(cause).withInjectedLogSite(className, methodName, line, fileName).log(message);
    }

    public static void log(LogApi api, String message, String className, String methodName,
            char line, String fileName, Throwable cause) {
        logWithCause(api, message, className, methodName, line, fileName, cause);
    }

    public static String surround(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatMessage(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static String enclose(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static String describe(Object value, String prefix, String suffix) {
        return surround(value, prefix, suffix);
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        error.addSuppressed(suppressed);
    }

    /** versionName of the installed package, "" when it is not installed. */
    public static String getVersionName(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }

    /** An enum value of 0 stands for null: using it fails like a null enum would. */
    public static void requireEnablement(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /** 1-based index of number in 0..max, 0 if outside. */
    private static int indexIn(int number, int max) {
        return number >= 0 && number <= max ? number + 1 : 0;
    }

    /** Type of a logged visual-element event (numbers 0, 1, 2 are used). */
    public static int decodeEnum(int number) {
        return indexIn(number, 2);
    }

    /** TvContract interaction type (0..6) as the stats enum number (1..7); 0 if unknown. */
    public static int toLevel(int interactionType) {
        return indexIn(interactionType, 6);
    }

    public static int toEnumValue(int interactionType) {
        return toLevel(interactionType);
    }

    /** Case of the record's oneof: fields 2..6 give 1..5, not set (0) gives 6, others 0. */
    public static int getIndex(int oneofCase) {
        if (oneofCase == 0) {
            return 6;
        }
        return oneofCase >= 2 && oneofCase <= 6 ? oneofCase - 1 : 0;
    }

    /** Known numbers of the survey notification state (0..3). */
    public static boolean isValidCode(int number) {
        return indexIn(number, 3) != 0;
    }

    /*
     * The verifiers below belong to enums that no message in the program declares, so their
     * ranges are not in the code: every non-negative number counts as known.
     */
    public static boolean isValidState(int number) {
        return number >= 0;
    }

    public static int lookupCode(int number) {
        return indexIn(number, Integer.MAX_VALUE - 1);
    }

    public static int lookupLevel(int number) {
        return indexIn(number, Integer.MAX_VALUE - 1);
    }

    public static int lookupKind(int number) {
        return indexIn(number, Integer.MAX_VALUE - 1);
    }
}
