package unnamed;

import android.content.Context;

/** Hands the answer state of one survey to the survey server, for the app it runs in. */
public final class SurveyNotifier {
    private final Context context;
    private final String surveyId;
    private final Profile3 payload;

    public SurveyNotifier(Context context, String surveyId, Profile3 payload) {
        this.context = context;
        this.surveyId = surveyId;
        this.payload = payload;
    }

    /** accessibility: whether the survey was answered with accessibility services on. */
    public void deliver(SurveyTriggerState state, boolean accessibility) {
        SurveyServer.recordAnswer(context.getPackageName(), surveyId, payload, state, accessibility);
    }
}
