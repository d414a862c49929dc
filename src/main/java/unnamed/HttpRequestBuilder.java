/*
 * Collects request fields through setters; build checks only that a url was set, leaving the other
 * fields null when unset.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import org.chromium.net.UrlRequest;

/** Builder of HttpRequest; the url is required, the method defaults to Cronet's choice. */
public final class HttpRequestBuilder {
    String url;
    String method;
    /**
     * Keeps headers in the order added; adding a key again replaces its value in place.
     */
    final Map<HeaderKey, String> headers = new LinkedHashMap<>();
    RequestBody body;
    Integer trafficStatsUid;
    Integer trafficStatsTag;
    Long networkHandle;
    /**
     * Priority starts at Cronet's medium level; no setter here changes it.
     */
    int priority = UrlRequest.Builder.REQUEST_PRIORITY_MEDIUM;

    public final void setUrl(final String url) {
        this.url = url;
    }

    public final void setMethod(final String method) {
        this.method = method;
    }

    public final void addHeader(final HeaderKey key, final String value) {
        this.headers.put(key, value);
    }

    public final void setBody(final RequestBody body) {
        this.body = body;
    }

    public final HttpRequest build() {
        if (this.url == null) {
            throw new IllegalStateException("Missing url");
        }
        return new HttpRequest(this);
    }
}
