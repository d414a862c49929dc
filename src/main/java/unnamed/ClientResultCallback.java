package unnamed;

/** Callbacks of Play services API requests, selected by kind; each is done with its client. */
public final class ClientResultCallback implements ResultCallback {
    private final ApiClient apiClient;
    private final int kind;

    public ClientResultCallback(ApiClient apiClient, int kind) {
        this.apiClient = apiClient;
        this.kind = kind;
    }

    @Override
    public final void onResult(Result result) {
        switch (this.kind) {
            case 1:
                // The usage-reporting answer: analytics are uploaded only when the user opted in.
                // A failed request leaves the setting as it was.
                if (result.getStatus().isSuccess()) {
                    boolean optedIn = ((ApiConnections.OptInResult) result).optedIn;
                    SignalUploader uploader = SignalSinkImpl.DEFAULT.uploader;
                    uploader.loggingEnabled = optedIn;
                    uploader.preferences.edit().putBoolean("logging_enabled_by_user", optedIn).apply();
                }
                apiClient.close();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
