package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the survey server that the survey client asks for the survey of a trigger (with
 * the app's API key, and in proof mode for test surveys). It answers with the survey offered for
 * the trigger, or with none: no survey is offered until one is put here.
 */
public final class SurveyServer {
    private static final Map<String, SurveyData> OFFERED = new HashMap<>();

    private SurveyServer() {
    }

    /** Offers the survey for its trigger id from now on. */
    public static synchronized void offer(SurveyData surveyData) {
        OFFERED.put(surveyData.triggerId, surveyData);
    }

    /** The survey offered for the trigger, or null when there is none. */
    public static synchronized SurveyData fetch(String triggerId, String apiKey, boolean proofMode) {
        return OFFERED.get(triggerId);
    }
}
