package com.google.android.tvrecommendations.promos.server;

/**
 * This class represents the server endpoint information.
 */
public class ServerEndpoint {
    /** Human readable name for this endpoint. */
    public final String mName;

    /** The actual URL of this endpoint. */
    public final String mUrl;

    /** The token (API key) to be used as a query string in the server calls. */
    public final String mApiKey;

    /**
     * Copies the builder's current fields, so later builder calls do not change this endpoint.
     * Fields never set stay null.
     */
    public ServerEndpoint(Builder builder) {
        mName = builder.mName;
        mUrl = builder.mUrl;
        mApiKey = builder.mApiKey;
    }

    /**
     * Builder of ServerEndpoint to enable easy construction.
     */
    public static final class Builder {
        private String mName;
        private String mUrl;
        private String mApiKey;

        public Builder setName(String name) {
            mName = name;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            mApiKey = apiKey;
            return this;
        }

        /**
         * Joins the segment with no separator, so the segment must carry its own leading slash.
         */
        public Builder appendPath(String pathSegment) {
            mUrl += pathSegment;
            return this;
        }

        public ServerEndpoint build() {
            return new ServerEndpoint(this);
        }
    }
}
