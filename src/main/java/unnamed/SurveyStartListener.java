package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Kept by the survey controller for the survey being started: the app context, the app's survey
 * event logger (may be null) and the activity that shows the survey. It logs the survey shown and
 * ends the activity when the survey closes or cannot be shown.
 */
public final class SurveyStartListener {
    public final Context context;
    public final SurveyEventLogger eventLogger;
    public final Activity activity;

    public SurveyStartListener(Context context, SurveyEventLogger eventLogger, Activity activity) {
        this.context = context;
        this.eventLogger = eventLogger;
        this.activity = activity;
    }

    /** The survey prompt shows its first question. */
    public void onSurveyShown() {
        if (eventLogger != null) {
            eventLogger.logEvent(2);
        }
    }

    /** The survey was answered to the end or left: no survey is showing any more. */
    public void onSurveyClosed() {
        SurveyController.surveyShowing.set(false);
        activity.finish();
    }

    /** The show request was cancelled. */
    public void onPresentSurveyFailed() {
        activity.finish();
    }
}
