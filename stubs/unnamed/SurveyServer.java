package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the survey server's event and answer intake (the survey fetch goes over Cronet to
 * com.google.android.tvrecommendations.host.SurveyServerStandIn): it takes the survey events the
 * client logs and the answer states it hands in, and keeps them in the order received.
 */
public final class SurveyServer {
    private static final List<Object[]> EVENTS = new ArrayList<>();
    private static final List<Object[]> ANSWERS = new ArrayList<>();

    private SurveyServer() {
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

    /** The answer states taken so far, in order: package, survey id, payload, state, accessibility. */
    public static synchronized List<Object[]> answers() {
        return new ArrayList<>(ANSWERS);
    }
}
