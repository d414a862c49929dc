package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.time.Clock;

/**
 * The state shared by the survey job and the survey activity: the app context, the current survey
 * request config, the notification service, the survey event logger, the clock and the survey
 * client. One instance per process; obtain updates its config.
 */
public final class SurveyJobState {
    public static SurveyJobState instance;

    public final Context context;
    public SurveyNotificationData config;
    public final NotificationManager notificationManager;
    public SurveyEventLogger eventLogger;
    public final Clock clock = Clock.systemUTC();
    public Object launcherClient;
    /** When the last survey fetch failed (0: none has). */
    public long lastFailureMillis;

    private SurveyJobState(Context context) {
        this.context = context;
        this.notificationManager = context.getSystemService(NotificationManager.class);
    }

    /** The shared state, with the config when one is given and the current survey event logger. */
    public static synchronized SurveyJobState obtain(Context context, SurveyNotificationData config) {
        if (instance == null) {
            instance = new SurveyJobState(context.getApplicationContext());
        }
        if (config != null) {
            instance.config = config;
        }
        instance.eventLogger = SurveyUtils.eventLogger;
        return instance;
    }

    /** The survey is being shown: its notification has done its work and goes. */
    public final void start() {
        if (config != null) {
            notificationManager.cancel(config.getTitle(), config.importance);
        }
        SurveyUtils.clearNotificationPostedTime(context);
    }

    /** Records that a survey fetch failed, and when. */
    public final void handleFailure() {
        lastFailureMillis = clock.millis();
    }
}
