package com.google.android.tvrecommendations.host;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Attachment;
import unnamed.GeneratedBase;
import unnamed.Payload2;
import unnamed.Profile3;
import unnamed.ProtoBuilder;
import unnamed.SurveyRef;
import unnamed.SurveyResponse;

/**
 * Stands in for the survey server, which the survey library asks for the survey of a trigger over
 * its Cronet engine (requests to {@link #URL_PREFIX} reach it through the Cronet stand-in, see
 * com.google.android.gms.net.PlayServicesCronetProvider). It answers from a survey data file:
 * {@link #DEFAULT_DATA} (survey_data.json beside this file) or one the host gives.
 *
 * <p>A fetch is a POST of {@code {"triggerId", "apiKey", "proofMode"}} in JSON; the answer is a
 * SurveyResponse message with a new session and request id and either the survey of the trigger
 * (its id and payload, a Profile3 of rating questions built from the file) or the error name
 * NO_AVAILABLE_SURVEY (TRIGGER_ID_NOT_SET for an empty trigger). Surveys marked "test" in the file
 * are offered only in proof mode. A request without an API key is refused (403).
 *
 * <p>Start it with {@link #start(File)} before the app sends requests.
 */
public final class SurveyServerStandIn {
    public static final String URL_PREFIX = "https://localhost/survey/";
    public static final String DEFAULT_DATA = "stubs/com/google/android/tvrecommendations/host/survey_data.json";

    private static final List<String> QUESTION_TYPES =
            Arrays.asList("UNKNOWN", "SINGLE_SELECT", "MULTI_SELECT", "RATING", "OPEN_TEXT");
    private static final List<String> RATING_TYPES =
            Arrays.asList("UNKNOWN", "SMILEYS", "STARS", "NUMBERS", "THUMBS_UP_THUMBS_DOWN");
    private static volatile SurveyServerStandIn current;

    private final JSONArray surveys;
    private final List<String> servedTriggers = new ArrayList<>();

    private SurveyServerStandIn(JSONArray surveys) {
        this.surveys = surveys;
    }

    /** Starts the stand-in on the surveys of the data file; it serves until the process ends. */
    public static synchronized SurveyServerStandIn start(File dataFile) throws IOException {
        try {
            String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            current = new SurveyServerStandIn(new JSONObject(text).getJSONArray("surveys"));
        } catch (JSONException e) {
            throw new IOException("Malformed survey data " + dataFile, e);
        }
        return current;
    }

    /** Starts the stand-in on the survey data file that ships with it. */
    public static SurveyServerStandIn start() throws IOException {
        return start(new File(DEFAULT_DATA));
    }

    /** The running stand-in, or null. */
    public static SurveyServerStandIn current() {
        return current;
    }

    /** The triggers of the surveys served so far, in order. */
    public synchronized List<String> servedTriggers() {
        return new ArrayList<>(servedTriggers);
    }

    /** An answer: HTTP status and body. */
    public static final class Response {
        public final int statusCode;
        public final byte[] body;

        Response(int statusCode, byte[] body) {
            this.statusCode = statusCode;
            this.body = body;
        }
    }

    /** Serves one request. */
    public Response handle(String method, String url, byte[] body) {
        if (!"POST".equals(method) || !url.equals(URL_PREFIX + "trigger")) {
            return new Response(404, new byte[0]);
        }
        String triggerId;
        boolean proofMode;
        try {
            JSONObject request = new JSONObject(new String(body, StandardCharsets.UTF_8));
            if (request.optString("apiKey").isEmpty()) {
                return new Response(403, new byte[0]);
            }
            triggerId = request.optString("triggerId");
            proofMode = request.optBoolean("proofMode");
        } catch (JSONException e) {
            return new Response(400, new byte[0]);
        }
        ProtoBuilder response = SurveyResponse.DEFAULT_INSTANCE.newBuilder();
        response.copyOnWrite();
        SurveyResponse message = (SurveyResponse) response.instance;
        message.sessionId = UUID.randomUUID().toString();
        message.requestId = UUID.randomUUID().toString();
        message.errors = GeneratedBase.mutableCopy(message.errors);
        try {
            JSONObject survey = triggerId.isEmpty() ? null : find(triggerId, proofMode);
            if (triggerId.isEmpty()) {
                message.errors.add("TRIGGER_ID_NOT_SET");
            } else if (survey == null) {
                message.errors.add("NO_AVAILABLE_SURVEY");
            } else {
                ProtoBuilder ref = SurveyRef.DEFAULT_INSTANCE.newBuilder();
                ref.copyOnWrite();
                ((SurveyRef) ref.instance).id = survey.getString("surveyId");
                ((SurveyRef) ref.instance).payload = payload(survey.getJSONArray("questions")).toByteString();
                message.survey = (SurveyRef) ref.build();
                message.bitField0 |= 1;
                synchronized (this) {
                    servedTriggers.add(triggerId);
                }
            }
        } catch (JSONException | IllegalArgumentException e) {
            return new Response(500, new byte[0]);
        }
        return new Response(200, response.build().toByteArray());
    }

    private JSONObject find(String triggerId, boolean proofMode) throws JSONException {
        for (int i = 0; i < surveys.length(); i++) {
            JSONObject survey = surveys.getJSONObject(i);
            if (triggerId.equals(survey.getString("triggerId")) && (proofMode || !survey.optBoolean("test"))) {
                return survey;
            }
        }
        return null;
    }

    /** The survey payload: one Payload2 per question, a rating's scale in its Attachment (case 6). */
    private static Profile3 payload(JSONArray questions) throws JSONException {
        ProtoBuilder profile = Profile3.DEFAULT_INSTANCE.newBuilder();
        profile.copyOnWrite();
        Profile3 survey = (Profile3) profile.instance;
        survey.timeout = GeneratedBase.mutableCopy(survey.timeout);
        for (int i = 0; i < questions.length(); i++) {
            JSONObject question = questions.getJSONObject(i);
            int type = QUESTION_TYPES.indexOf(question.getString("type"));
            if (type != 3) {
                throw new IllegalArgumentException("Only rating questions are served: " + question);
            }
            ProtoBuilder scale = Attachment.DEFAULT_INSTANCE.newBuilder();
            scale.copyOnWrite();
            Attachment rating = (Attachment) scale.instance;
            rating.priority = RATING_TYPES.indexOf(question.getString("ratingType"));
            rating.retries = question.getInt("points");
            rating.url = question.optString("lowLabel");
            rating.token = question.optString("highLabel");
            ProtoBuilder entry = Payload2.DEFAULT_INSTANCE.newBuilder();
            entry.copyOnWrite();
            Payload2 payload = (Payload2) entry.instance;
            payload.height = type;
            payload.summary = question.getString("text");
            payload.content = scale.build();
            payload.style = 6;
            survey.timeout.add(entry.build());
        }
        return (Profile3) profile.build();
    }
}
