/*
 * Builds the feedback client when the API connects, forwarding the context, looper, client
 * settings and both connection callbacks to the client's constructor.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class FeedbackClientBuilder extends ClientBuilderBase {

    public FeedbackClientBuilder() {
        // The base builder receives null for both of its arguments.
        super(null, null);
    }

    @Override
    public final ApiClient buildClient(Context context, Looper looper, ClientSettings clientSettings, Object optionsObject, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        ApiOptions options = (ApiOptions) optionsObject;
        return new FeedbackClient(context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
    }
}
