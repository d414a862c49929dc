package unnamed;

/** Stands in for the survey library's default network timeout (milliseconds). */
public final class SurveyTimings {
    public static final long defaultValue = 10000L;

    private SurveyTimings() {
    }
}
