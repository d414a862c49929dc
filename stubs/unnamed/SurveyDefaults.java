package unnamed;

import java.util.Collections;
import java.util.List;

/** Stands in for the survey library's default client settings: none are set. */
public final class SurveyDefaults {
    public static final List entries = Collections.emptyList();

    private SurveyDefaults() {
    }
}
