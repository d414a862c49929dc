package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Kept by the survey controller for the survey being started: the app context, the app's survey
 * event logger (may be null) and the activity that shows the survey.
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
}
