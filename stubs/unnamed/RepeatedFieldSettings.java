package unnamed;

import android.content.Context;

/**
 * Stands in for the survey library's phenotype flag that adds the content and meta values to
 * logged survey events. The flag service sets no value here, so the read gives null: unset.
 */
public final class RepeatedFieldSettings {
    private RepeatedFieldSettings() {
    }

    public static Boolean read(Context context) {
        return null;
    }
}
