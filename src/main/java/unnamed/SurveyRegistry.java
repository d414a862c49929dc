package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the survey controller keeps per survey id: the survey, its display mode, start listener and custom parameters. */
public final class SurveyRegistry {
    public final Map<String, SurveyData> surveysById = new HashMap<>();
    public final Map<String, SurveyDisplayMode> modesById = new HashMap<>();
    public final Map<String, SurveyStartListener> listenersById = new HashMap<>();
    public final Map<String, List> customParamsById = new HashMap<>();

    /** Forgets everything kept for the survey id. */
    public void remove(String surveyId) {
        surveysById.remove(surveyId);
        modesById.remove(surveyId);
        listenersById.remove(surveyId);
        customParamsById.remove(surveyId);
    }
}
