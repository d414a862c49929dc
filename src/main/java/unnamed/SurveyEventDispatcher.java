package unnamed;

import android.content.Context;

/**
 * Sends the survey library's logged events (shown surveys, show request outcomes and status events) to the survey
 * server, with the client id and locale of the environment and the caller's label.
 */
public final class SurveyEventDispatcher {
    private static final SurveyEventDispatcher INSTANCE = new SurveyEventDispatcher();

    private SurveyEventDispatcher() {
    }

    public static SurveyEventDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatchShowEvent(ShowProto event, String clientId, String locale, Context context, String label) {
        SurveyServer.recordEvent(event, clientId, locale, label);
    }

    public void dispatchStatusEvent(StatusEvent event, String clientId, String locale, Context context, String label) {
        SurveyServer.recordEvent(event, clientId, locale, label);
    }

    public void dispatchShowRequest(ShowRequestParams params, String clientId, String locale, Context context, String label) {
        SurveyServer.recordEvent(params, clientId, locale, label);
    }

    public void dispatch(Container event, String clientId, String locale, Context context, String label) {
        SurveyServer.recordEvent(event, clientId, locale, label);
    }
}
