package unnamed;

import android.content.Context;

/**
 * The surveys library's client-logging backend: client log events go to the Clearcut log source
 * CLIENT_LOGGING_PROD, through a logger made from this context (DispatchingCallback, default kind).
 */
public final class ClientLoggingBackend {
    final Context context;

    public ClientLoggingBackend(Context context) {
        this.context = context;
    }
}
