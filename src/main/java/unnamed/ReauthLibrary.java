/*
 * Sets up the reauth library once: it looks for a usable native Cronet provider, builds an engine
 * and HTTP configuration from the caller's executor, and registers a ReauthComponent with
 * ReauthComponentProvider. Registration is what isInitialized checks, so a failed attempt leaves
 * the library uninitialized and a later initialize call tries again. setReauthEnabled separately
 * turns the reauth activity on or off in the package manager.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.tv.reauth.ReauthActivity;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Iterator;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetProvider;

public final class ReauthLibrary {

    private static final LogSite logger = LogSite.forClass("com/google/android/libraries/tv/reauth/vanilla/ReauthLibrary");

    public static void setReauthEnabled(Context context, boolean enabled) {
        int state;
        PackageManager packageManager = context.getPackageManager();
        ComponentName componentName = new ComponentName(context.getPackageName(), ReauthActivity.class.getName());
        // Enabled maps to COMPONENT_ENABLED_STATE_ENABLED (1) and disabled to
        // COMPONENT_ENABLED_STATE_DISABLED (2); the flag 1 is DONT_KILL_APP, so the app keeps
        // running.
        if (true != enabled) {
            state = 2;
        } else {
            state = 1;
        }
        packageManager.setComponentEnabledSetting(componentName, state, 1);
    }

    public static synchronized void initialize(ReauthParams params) {
        CronetEngine cronetEngine;
        // isInitialized takes the same class lock, which this synchronized method already holds,
        // so the check and the registration cannot interleave with another initialize.
        if (isInitialized()) {
            return;
        }
        try {
            Iterator it = CronetProvider.getAllProviders(params.context).iterator();
            while (true) {
                if (it.hasNext()) {
                    CronetProvider cronetProvider = (CronetProvider) it.next();
                    // Only the presence of an enabled, non-fallback provider is checked; the
                    // engine itself comes from the default builder.
                    if (cronetProvider.isEnabled() && !"Fallback-Cronet-Provider".equals(cronetProvider.getName())) {
                        cronetEngine = new CronetEngine.Builder(params.context).build();
                        break;
                    }
                } else {
                    cronetEngine = null;
                    break;
                }
            }
            if (cronetEngine != null) {
                HttpClientConfig builder = new HttpClientConfig();
                ListeningExecutorService executor = params.executor;
                builder.executor = executor;
                // The same executor runs both requests and callbacks.
                builder.callbackExecutor = executor;
                builder.engineSupplier = new MetricSupplier(cronetEngine, 3);
                builder.executor.getClass();
                builder.callbackExecutor.getClass();
                builder.engineSupplier.getClass();
                HttpClientConfig channelConfig = builder;
                PromoConfig channelSupplier = new PromoConfig(params, cronetEngine);
                // Sets the channel supplier on the caller's service object before the component is
                // built around it.
                params.reauthService.channelSupplier = channelSupplier;
                Provider emptyProvider = ProviderDefaults.emptyProvider;
                ReauthComponent component = new ReauthComponent(new ReauthDependencies(params.context, params.executor, channelConfig, params.reauthService, Boolean.valueOf(params.useObfuscatedPinEntry)));
                ReauthComponentProvider.setComponent(component);
                return;
            }
            ((LogApi) ((LogApi) logger.atWarning()).withSourceLocation("com/google/android/libraries/tv/reauth/vanilla/ReauthLibrary", "initialize", 74, "ReauthLibrary.java")).log("Unable to initialize Reauth library: only JavaCronetEngine fallback is available");
        } catch (UnsatisfiedLinkError | IllegalStateException e) {
            // Link or state errors from Cronet are logged, not thrown, and the library stays
            // uninitialized.
            Logging.logWithCause(logger.atSevere(), "Failed to initialize Reauth library", "com/google/android/libraries/tv/reauth/vanilla/ReauthLibrary", "initialize", 'w', "ReauthLibrary.java", e);
        }
    }

    public static boolean isInitialized() {
        ReauthComponent component;
        synchronized (ReauthLibrary.class) {
            component = ReauthComponentProvider.getComponent(null);
        }
        return component != null;
    }
}
