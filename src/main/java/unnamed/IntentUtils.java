package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** Intents of the survey notification. */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** An activity intent started from a notification runs in its own task. */
    public static Intent prepareIntent(Intent intent) {
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A broadcast of the intent to the receiver it names; a later one updates its extras. */
    public static PendingIntent createBroadcastPendingIntent(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
