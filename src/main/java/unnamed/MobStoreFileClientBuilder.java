/*
 * Factory the MobStoreFile API handle uses to create its client. The options argument is cast to
 * NoApiOptions, so any other options type throws ClassCastException, and it is otherwise ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

final class MobStoreFileClientBuilder extends ApiSupport {
    @Override
    public final ApiClient createClient(Context context, Looper looper, ClientConfig settings, Object o, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        NoApiOptions unusedOptions = (NoApiOptions) o;
        return new MobStoreFileClient(context, looper, settings, callbacks, failedListener);
    }

    public MobStoreFileClientBuilder() {
        super(null, null);
    }
}
