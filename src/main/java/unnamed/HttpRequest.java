/*
 * Holds the values of an HttpRequestBuilder, taken when its build runs; the package-private
 * constructor keeps creation inside the package.
 */
package unnamed;

import java.util.Map;

/** An HTTP request as HttpClientImpl sends it through Cronet; built with HttpRequestBuilder. */
public final class HttpRequest {
    public final String url;
    public final String method;
    public final Map<HeaderKey, String> headers;
    public final RequestBody body;
    /**
     * The boxed fields are null when never set.
     */
    public final Integer trafficStatsUid;
    public final Integer trafficStatsTag;
    public final Long networkHandle;
    public final int priority;

    HttpRequest(final HttpRequestBuilder builder) {
        this.url = builder.url;
        this.method = builder.method;
        // Shares the builder's map, not a copy: headers added to the builder later appear here
        // too.
        this.headers = builder.headers;
        this.body = builder.body;
        this.trafficStatsUid = builder.trafficStatsUid;
        this.trafficStatsTag = builder.trafficStatsTag;
        this.networkHandle = builder.networkHandle;
        this.priority = builder.priority;
    }
}
