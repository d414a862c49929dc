package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The survey library's controller: which survey is current, whether one is showing, what is kept
 * per survey, and the show request reports. One instance per process.
 */
public final class SurveyController {
    public static final SurveyController instance = new SurveyController();
    /** True from the moment a survey is shown; callers lock on it around the check and the mark. */
    public static final AtomicBoolean surveyShowing = new AtomicBoolean(false);
    /** Packages allowed to report a declined survey. */
    public static final ImmutableSet<String> accountAllowlist = ImmutableSet.of("com.google.android.tvrecommendations");

    public final SurveyRegistry registry = new SurveyRegistry();
    public final SurveyClock clock = new SurveyClock();
    private final Set<String> shownSurveyIds = new HashSet<>();
    public SurveyData currentSurvey;
    public SurveyStartListener startListener;
    /** Surveys created before this time are stale. */
    public long minTriggerTimeMs;
    public String accountName = "";
    public ImmutableList customParams = ImmutableList.of();
    /** The activity class the survey prompt opens, null for none. */
    public String activityClassName;
    /** The trigger of the survey request in flight, and who gets its answer. */
    public String requestTriggerId;
    public ResponseListener listener;

    /** Gets the survey the server offered for a request, null when it offered none. */
    public interface ResponseListener {
        void onResponse(SurveyData surveyData);
    }

    private SurveyController() {
    }

    /** False when the survey data can't be used: no survey id or no payload. */
    public static boolean isValidPayload(SurveyData surveyData) {
        return surveyData.surveyId != null && !surveyData.surveyId.isEmpty() && surveyData.payload != null;
    }

    /** Marks the current survey as shown. */
    public static void markSurveyShown() {
        surveyShowing.set(true);
        synchronized (instance.shownSurveyIds) {
            SurveyData current = instance.currentSurvey;
            if (current != null && current.getSurveyId() != null) {
                instance.shownSurveyIds.add(current.getSurveyId());
            }
        }
    }

    public static boolean isAlreadyShown(SurveyData surveyData) {
        synchronized (instance.shownSurveyIds) {
            return instance.shownSurveyIds.contains(surveyData.getSurveyId());
        }
    }

    /**
     * A show request was cancelled for the reason: forget what was kept for the survey, and tell
     * the listener of the survey being started (not the one of a survey already showing).
     */
    public void logCancelled(int reason, SurveyData surveyData) {
        Log.w("SurveyController", "Show request cancelled, reason " + reason);
        registry.remove(surveyData.getSurveyId());
        if (currentSurvey == surveyData) {
            SurveyStartListener listener = startListener;
            currentSurvey = null;
            startListener = null;
            if (listener != null) {
                listener.onPresentSurveyFailed();
            }
        }
    }

    public SurveyTriggerState createAnswer(Context context, String triggerId, String surveyId) {
        return new SurveyTriggerState(triggerId, surveyId);
    }

    /** Reports the outcome of a show request when survey event logging is on. */
    public void reportShowRequest(ShowRequestParams params, SurveyEnvironment environment, Context context) {
        if (!Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
            return;
        }
        SurveyEventDispatcher.getInstance()
                .dispatchShowRequest(params, environment.getClientId(), environment.getLocale(), context, accountName);
    }

    /** The survey of a server response for the request's trigger, null when the response has none. */
    public SurveyData buildResponse(SurveyResponse response) {
        if ((response.bitField0 & 1) == 0) {
            return null;
        }
        SurveyRef survey = response.survey == null ? SurveyRef.DEFAULT_INSTANCE : response.survey;
        byte[] payload = survey.payload.toByteArray();
        Profile3 profile = GeneratedBase.parseFrom(Profile3.DEFAULT_INSTANCE, payload, 0, payload.length,
                ExtensionRegistryLite.getEmptyRegistry());
        return new SurveyData(survey.id, requestTriggerId, System.currentTimeMillis(), profile,
                ByteString.copyFromUtf8(response.sessionId));
    }
}
