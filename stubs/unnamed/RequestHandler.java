package unnamed;

import android.os.AsyncTask;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import org.chromium.net.apihelpers.UploadDataProviders;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the survey library's request handler, which sends the survey client's requests
 * to the survey server over the Cronet engine registered in SurveyClientConfig. The server's
 * address is on this machine (the host's survey server stand-in).
 */
public final class RequestHandler {
    /** Where survey fetches go. */
    public static final String TRIGGER_URL = "https://localhost/survey/trigger";

    /** Gets the outcome of a fetch: the server's response, or null when none came. */
    public interface FetchCallback {
        void onResponse(SurveyResponse response);
    }

    /** Asks the server for the survey of the trigger; the callback runs on a background thread. */
    public void fetchSurvey(String triggerId, String apiKey, boolean proofMode, FetchCallback callback) {
        byte[] request;
        try {
            request = new JSONObject().put("triggerId", triggerId).put("apiKey", apiKey)
                    .put("proofMode", proofMode).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            callback.onResponse(null);
            return;
        }
        CronetEngine engine = (CronetEngine) SurveyClientConfig.instance.engineStore.value;
        UrlRequest.Builder builder = engine.newUrlRequestBuilder(TRIGGER_URL, new ResponseReader(callback),
                AsyncTask.THREAD_POOL_EXECUTOR);
        builder.setHttpMethod("POST");
        builder.addHeader("Content-Type", "application/json");
        builder.setUploadDataProvider(UploadDataProviders.create(request), AsyncTask.THREAD_POOL_EXECUTOR);
        builder.build().start();
    }

    /** Reads the whole body; a status other than 200 or a body that is no SurveyResponse gives null. */
    private static final class ResponseReader extends UrlRequest.Callback {
        private final FetchCallback callback;
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();

        ResponseReader(FetchCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
            request.cancel();
        }

        @Override
        public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
            request.read(ByteBuffer.allocateDirect(16 * 1024));
        }

        @Override
        public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer buffer) {
            buffer.flip();
            byte[] chunk = new byte[buffer.remaining()];
            buffer.get(chunk);
            body.write(chunk, 0, chunk.length);
            buffer.clear();
            request.read(buffer);
        }

        @Override
        public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
            if (info.getHttpStatusCode() != 200) {
                callback.onResponse(null);
                return;
            }
            SurveyResponse response;
            try {
                byte[] bytes = body.toByteArray();
                response = GeneratedBase.parseFrom(SurveyResponse.DEFAULT_INSTANCE, bytes, 0, bytes.length,
                        ExtensionRegistryLite.getEmptyRegistry());
            } catch (RuntimeException e) {
                response = null;
            }
            callback.onResponse(response);
        }

        @Override
        public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
            callback.onResponse(null);
        }

        @Override
        public void onCanceled(UrlRequest request, UrlResponseInfo info) {
            callback.onResponse(null);
        }
    }
}
