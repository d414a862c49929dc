package unnamed;

import android.content.Context;

/**
 * Stands in for the survey library's phenotype flag that turns on the completion/prompt style
 * checks of a show request. The flag service sets no value here: unset (null).
 */
public final class ExperimentFlags {
    private ExperimentFlags() {
    }

    public static Boolean readFlag(Context context) {
        return null;
    }
}
