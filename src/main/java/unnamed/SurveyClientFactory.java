/*
 * Lazily creates the survey client on the first call and hands back the same result afterwards.
 * That first call needs an enabled non-fallback Cronet provider; it then stores the engine and the
 * application context in the shared survey configuration, registers a request handler and builds
 * the client. Once attempted, creation never reruns, so a failed attempt leaves every later call
 * returning null.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class SurveyClientFactory {

    /**
     * Set at the start of the first createClient call, before the outcome is known.
     */
    private static volatile boolean initialized;
    private static volatile TvLauncherUtils client;

    static {
        initialized = false;
    }

    public static TvLauncherUtils getClient(Context context) {
        // Normalizes to the application context, so the context stored in the shared configuration
        // is never an activity.
        return createClient(context.getApplicationContext());
    }

    static synchronized TvLauncherUtils createClient(Context context) {
        if (!initialized) {
            initialized = true;
            if (client == null) {
                // Figure out which cronet engine to use.
                CronetEngine engine = null;
                try {
                    Iterator iterator = CronetProvider.getAllProviders(context).iterator();
                    boolean found = false;
                    // Stops at the first enabled non-fallback provider, or after logging once the
                    // list runs out, which leaves engine null.
                    while (!found) {
                        if (iterator.hasNext()) {
                            CronetProvider provider = (CronetProvider) iterator.next();
                            if (provider.isEnabled() && !"Fallback-Cronet-Provider".equals(provider.getName())) {
                                engine = new CronetEngine.Builder(context).build();
                                found = true;
                            }
                        } else {
                            Log.w("SurveyClientWrapper", "Only JavaCronetEngine fallback is available");
                            found = true;
                        }
                    }
                } catch (UnsatisfiedLinkError | IllegalStateException e) {
                    Log.e("SurveyClientWrapper", "Surveys Client could not be created", e);
                    return null;
                }
                if (engine != null) {
                    ObjectStore engineStore = new ObjectStore(engine);
                    context.getClass();
                    Preconditions.checkArgument(true, "SDK < 16 isn't supported");
                    List entries = SurveyDefaults.entries;
                    // Double-checked under the holder's lock, so only the first context stored
                    // there is kept.
                    if (ApplicationContextHolder.appContext == null) {
                        synchronized (ApplicationContextHolder.lock) {
                            if (ApplicationContextHolder.appContext == null) {
                                ApplicationContextHolder.appContext = context;
                            }
                        }
                    }
                    long defaultValue = SurveyTimings.defaultValue;
                    ObjectStore contextStore = new ObjectStore(context, null);
                    SurveyClientConfig.instance.contextStore = contextStore;
                    RequestHandler requestHandler = new RequestHandler();
                    NetworkRegistry.getInstance().handler = requestHandler;
                    SurveyClientConfig.instance.engineStore = engineStore;
                    client = new TvLauncherUtils(null);
                }
            }
        }
        return client;
    }
}
