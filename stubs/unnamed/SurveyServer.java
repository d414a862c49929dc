package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the survey server that the survey client asks for the survey of a trigger (with
 * the app's API key, and in proof mode for test surveys). It answers with the survey offered for
 * the trigger, or with none: no survey is offered until one is put here. It also takes the survey
 * events the client logs and the answer states it hands in, and keeps them in the order received.
 */
public final class SurveyServer {
    private static final Map<String, SurveyData> OFFERED = new HashMap<>();
    private static final List<Object[]> EVENTS = new ArrayList<>();
    private static final List<Object[]> ANSWERS = new ArrayList<>();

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

    /** Takes one logged survey event with the client id, locale and label it came with. */
    public static synchronized void recordEvent(Object event, String clientId, String locale, String label) {
        EVENTS.add(new Object[]{event, clientId, locale, label});
    }

    /** Takes the answer state of a survey shown in the app, and whether accessibility services were on. */
    public static synchronized void recordAnswer(String packageName, String surveyId, Object survey, Object answerState,
            boolean accessibility) {
        ANSWERS.add(new Object[]{packageName, surveyId, survey, answerState, accessibility});
    }
}
