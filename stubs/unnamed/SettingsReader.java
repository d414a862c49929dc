package unnamed;

import android.content.Context;

/**
 * Stands in for the survey library's phenotype flag that turns on logging of survey events (read
 * through the app's context). The flag service sets no value here, so the read gives null: unset.
 */
public final class SettingsReader {
    private SettingsReader() {
    }

    public static Boolean read(Context context) {
        return null;
    }
}
