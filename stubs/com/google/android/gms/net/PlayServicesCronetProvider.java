/*
 * A CronetProvider whose engine opens no connection: each UrlRequest is answered on its executor
 * by the current SurveyServerStandIn or ReauthServerStandIn, or else fails.
 */
package com.google.android.gms.net;

import android.content.Context;

import com.google.android.tvrecommendations.host.ReauthServerStandIn;
import com.google.android.tvrecommendations.host.SurveyServerStandIn;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.BidirectionalStream;
import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.CronetProvider;
import org.chromium.net.ExperimentalBidirectionalStream;
import org.chromium.net.ExperimentalCronetEngine;
import org.chromium.net.ExperimentalUrlRequest;
import org.chromium.net.ICronetEngineBuilder;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/**
 * Stands in for the Cronet provider of Google Play services, which CronetProvider.getAllProviders
 * finds by this class name. There is no network stack behind it: a request is answered by the
 * host's stand-in for its server (the reauth REST API, see ReauthServerStandIn; the survey server,
 * see SurveyServerStandIn) and fails with a
 * network error when no stand-in serves its URL.
 */
public final class PlayServicesCronetProvider extends CronetProvider {

    public PlayServicesCronetProvider(Context context) {
        super(context);
    }

    @Override
    public CronetEngine.Builder createBuilder() {
        return new CronetEngine.Builder(new EngineBuilder());
    }

    @Override
    public String getName() {
        return "Google-Play-Services-Cronet-Provider";
    }

    @Override
    public String getVersion() {
        return "113.0.0.0";
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Every setter here stores nothing and returns the builder, so QUIC, HTTP/2, caching, pinning,
     * storage path and user agent have no effect, unlike Cronet, where they configure the built
     * engine.
     */
    private static final class EngineBuilder extends ICronetEngineBuilder {
        @Override
        public ICronetEngineBuilder addPublicKeyPins(String hostName, Set<byte[]> pinsSha256, boolean includeSubdomains, Date expirationDate) {
            return this;
        }

        @Override
        public ICronetEngineBuilder addQuicHint(String host, int port, int alternatePort) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableHttp2(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableHttpCache(int cacheMode, long maxSize) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enablePublicKeyPinningBypassForLocalTrustAnchors(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableQuic(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder enableSdch(boolean value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setExperimentalOptions(String options) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setLibraryLoader(CronetEngine.Builder.LibraryLoader loader) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setStoragePath(String value) {
            return this;
        }

        @Override
        public ICronetEngineBuilder setUserAgent(String userAgent) {
            return this;
        }

        @Override
        public String getDefaultUserAgent() {
            return "Cronet stand-in";
        }

        @Override
        public ExperimentalCronetEngine build() {
            return new Engine();
        }
    }

    private static final class Engine extends ExperimentalCronetEngine {
        @Override
        public ExperimentalUrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
            return new RequestBuilder(url, callback, executor);
        }

        @Override
        public ExperimentalBidirectionalStream.Builder newBidirectionalStreamBuilder(String url, BidirectionalStream.Callback callback, Executor executor) {
            // Cronet supports bidirectional streams, but this stub always throws for them.
            throw new UnsupportedOperationException("No bidirectional streams in the Cronet stand-in");
        }

        @Override
        public String getVersionString() {
            return "Cronet stand-in/113.0.0.0";
        }

        @Override
        public void shutdown() {
        }

        @Override
        public void startNetLogToFile(String fileName, boolean logAll) {
        }

        @Override
        public void stopNetLog() {
        }

        @Override
        public byte[] getGlobalMetricsDeltas() {
            return new byte[0];
        }

        @Override
        public URLConnection openConnection(URL url) throws IOException {
            // Cronet returns a URLConnection that runs over the engine, but this stub always
            // throws, so only UrlRequest calls get answers.
            throw new IOException("No network in the Cronet stand-in");
        }

        @Override
        public URLStreamHandlerFactory createURLStreamHandlerFactory() {
            throw new UnsupportedOperationException("No network in the Cronet stand-in");
        }
    }

    private static final class RequestBuilder extends ExperimentalUrlRequest.Builder {
        final String url;
        final UrlRequest.Callback callback;
        final Executor executor;
        final Map<String, String> headers = new LinkedHashMap<>();
        String method;
        UploadDataProvider upload;

        RequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public ExperimentalUrlRequest.Builder setHttpMethod(String method) {
            this.method = method;
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder addHeader(String header, String value) {
            headers.put(header, value);
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder disableCache() {
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder setPriority(int priority) {
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder setUploadDataProvider(UploadDataProvider uploadDataProvider, Executor executor) {
            this.upload = uploadDataProvider;
            return this;
        }

        @Override
        public ExperimentalUrlRequest.Builder allowDirectExecutor() {
            return this;
        }

        @Override
        public ExperimentalUrlRequest build() {
            return new Request(this);
        }
    }

    /** A request answered in one piece: the whole body is handed over with the first read. */
    private static final class Request extends ExperimentalUrlRequest {
        private final RequestBuilder spec;
        private ResponseInfo info;
        private ByteBuffer body;
        private boolean done;

        Request(RequestBuilder spec) {
            this.spec = spec;
        }

        @Override
        public void start() {
            spec.executor.execute(() -> {
                ReauthServerStandIn server = ReauthServerStandIn.current();
                SurveyServerStandIn surveyServer = SurveyServerStandIn.current();
                boolean forSurveys = surveyServer != null && spec.url.startsWith(SurveyServerStandIn.URL_PREFIX);
                // Where Cronet would go to the network, this stub fails with a CronetException
                // unless a survey server is current and matches its prefix, or a reauth server is
                // current and the URL is under the reauth path.
                if (!forSurveys && (server == null || !spec.url.startsWith("https://www.googleapis.com/reauth/"))) {
                    done = true;
                    spec.callback.onFailed(this, null, new StandInException("No server for " + spec.url));
                    return;
                }
                byte[] content;
                try {
                    content = readUpload();
                } catch (IOException e) {
                    done = true;
                    spec.callback.onFailed(this, null, new StandInException("Upload failed", e));
                    return;
                }
                String method = spec.method != null ? spec.method : (spec.upload != null ? "POST" : "GET");
                if (forSurveys) {
                    SurveyServerStandIn.Response response = surveyServer.handle(method, spec.url, content);
                    info = new ResponseInfo(spec.url, response.statusCode);
                    body = ByteBuffer.wrap(response.body);
                } else {
                    ReauthServerStandIn.Response response = server.handle(method, spec.url, spec.headers, content);
                    info = new ResponseInfo(spec.url, response.statusCode);
                    body = ByteBuffer.wrap(response.body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
                try {
                    spec.callback.onResponseStarted(this, info);
                } catch (Exception e) {
                    done = true;
                    spec.callback.onFailed(this, info, new StandInException("Callback failed", e));
                }
            });
        }

        private byte[] readUpload() throws IOException {
            if (spec.upload == null) {
                return new byte[0];
            }
            ByteBuffer buffer = ByteBuffer.allocate((int) spec.upload.getLength());
            UploadDataSink sink = new UploadDataSink() {
                @Override
                public void onReadSucceeded(boolean finalChunk) {
                }

                @Override
                public void onReadError(Exception exception) {
                    throw new IllegalStateException(exception);
                }

                @Override
                public void onRewindSucceeded() {
                }

                @Override
                public void onRewindError(Exception exception) {
                    throw new IllegalStateException(exception);
                }
            };
            while (buffer.hasRemaining()) {
                int before = buffer.position();
                spec.upload.read(sink, buffer);
                if (buffer.position() == before) {
                    break;
                }
            }
            return buffer.array();
        }

        @Override
        public void followRedirect() {
            // Cronet follows the pending redirect, but this stub throws IllegalStateException
            // instead.
            throw new IllegalStateException("No redirects in the Cronet stand-in");
        }

        @Override
        public void read(ByteBuffer buffer) {
            spec.executor.execute(() -> {
                if (!body.hasRemaining()) {
                    done = true;
                    spec.callback.onSucceeded(this, info);
                    return;
                }
                int count = Math.min(buffer.remaining(), body.remaining());
                byte[] chunk = new byte[count];
                body.get(chunk);
                buffer.put(chunk);
                try {
                    spec.callback.onReadCompleted(this, info, buffer);
                } catch (Exception e) {
                    done = true;
                    spec.callback.onFailed(this, info, new StandInException("Callback failed", e));
                }
            });
        }

        @Override
        public void cancel() {
            if (!done) {
                done = true;
                spec.executor.execute(() -> spec.callback.onCanceled(this, info));
            }
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public void getStatus(UrlRequest.StatusListener listener) {
            listener.onStatus(done ? UrlRequest.Status.INVALID : UrlRequest.Status.IDLE);
        }
    }

    private static final class ResponseInfo extends UrlResponseInfo {
        private final String url;
        private final int statusCode;

        ResponseInfo(String url, int statusCode) {
            this.url = url;
            this.statusCode = statusCode;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public List<String> getUrlChain() {
            return Collections.singletonList(url);
        }

        @Override
        public int getHttpStatusCode() {
            return statusCode;
        }

        /**
         * Cronet reports the response's own status text and headers, but this stub always gives an
         * empty status text and a single Content-Type of application/json.
         */
        @Override
        public String getHttpStatusText() {
            return "";
        }

        @Override
        public List<Map.Entry<String, String>> getAllHeadersAsList() {
            List<Map.Entry<String, String>> headers = new ArrayList<>();
            headers.add(new AbstractMap.SimpleImmutableEntry<>("Content-Type", "application/json"));
            return headers;
        }

        @Override
        public Map<String, List<String>> getAllHeaders() {
            return Collections.singletonMap("Content-Type", Collections.singletonList("application/json"));
        }

        @Override
        public boolean wasCached() {
            return false;
        }

        @Override
        public String getNegotiatedProtocol() {
            return "";
        }

        @Override
        public String getProxyServer() {
            return "";
        }

        /**
         * Always 0 here, unlike Cronet, which counts the bytes received.
         */
        @Override
        public long getReceivedByteCount() {
            return 0;
        }
    }

    private static final class StandInException extends CronetException {
        StandInException(String message) {
            super(message, null);
        }

        StandInException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
