// Stand-in for the boolean read of Google Play services' Gservices client (shrunk name cia): the
// value of a Gservices key, through GservicesReader, read as a boolean the way Gservices does.
package unnamed;

import android.content.ContentResolver;

import java.util.regex.Pattern;

public final class cia {
    private static final Pattern TRUE_PATTERN =
            Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE_PATTERN =
            Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private cia() {
    }

    /** A missing key, or a value that is neither true nor false, gives the default. */
    public static boolean c(ContentResolver contentResolver, String key, boolean defaultValue) {
        String value = GservicesReader.getString(contentResolver, key, null);
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        if (TRUE_PATTERN.matcher(value).matches()) {
            return true;
        }
        if (FALSE_PATTERN.matcher(value).matches()) {
            return false;
        }
        return defaultValue;
    }
}
