package com.google.android.tvrecommendations.promos.server;

/**
 * This is a central store of server endpoint information.
 */
public final class ServerEndpoints {
    /** Environments of the server endpoints to be targeted. */
    public static final ServerEndpoint[] CHANNELS_SERVER_ENVIRONMENTS =
            new ServerEndpoint[] {
                new ServerEndpoint.Builder()
                        .setName("default")
                        .setUrl("androidtvchannels-pa.googleapis.com")
                        .setApiKey("YOUR_API_KEY")
                        .build()
            };

    /**
     * Not instantiable. CHANNELS_SERVER_ENVIRONMENTS holds a single endpoint, so index 0 is its
     * only valid entry.
     */
    private ServerEndpoints() {
        // Defeat instantiation.
    }
}
