package unnamed;

import android.app.Application;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;

public class TvLauncherApplication extends Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Flags are initialised first, even under test; the remaining setup runs only outside
        // tests.
        Flag.init(this);
        if (!BootUtils.isRunningInTest()) {
            ServiceLocator.initialize();
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(1));
            ForegroundActivityTrackerJobService.checkForegroundState(this);
        }
    }
}
