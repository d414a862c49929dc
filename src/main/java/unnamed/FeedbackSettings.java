package unnamed;

import android.content.Context;

/** The feedback library's connection to Play services: the client that sends feedback reports. */
public class FeedbackSettings {
    public final GoogleApiClient apiClient;

    public FeedbackSettings(Context context) {
        this.apiClient = new GoogleApiClient(context);
    }
}
