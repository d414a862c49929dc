/*
 * Creates the People service client for the People API handle and passes it the options' integer
 * value as a string.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class PeopleClientBuilder extends ApiSupport {
    @Override
    public final ApiClient createClient(Context context, Looper looper, ClientConfig settings, Object o, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        PeopleOptions options = (PeopleOptions) o;
        // Null options fail here with this message, before any client is constructed.
        ApiSupport.checkNotNull(options, "Must provide valid PeopleOptions!");
        return new PeopleServiceClient(context, looper, callbacks, failedListener, String.valueOf(options.optionValue), settings);
    }

    public PeopleClientBuilder() {
        super(null, null);
    }
}
