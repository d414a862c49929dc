/*
 * Application start-up. After base initialization it initializes the flag library with this
 * context. Outside tests it also initializes the service locator, installs a default
 * uncaught-exception handler and checks the foreground state.
 */
package unnamed;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;
import com.google.android.tvrecommendations.application.TvRecommendationsApplicationBase;
import com.google.android.libraries.phenotype.client.Flag;

public class TvLauncherApplication extends TvRecommendationsApplicationBase {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Flag.init runs before the test check, so flags are initialized in tests as well.
        Flag.init(this);
        if (!BootUtils.isRunningInTest()) {
            ServiceLocator.initialize();
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(1));
            ForegroundActivityTrackerJobService.checkForegroundState(this);
        }
    }
}
