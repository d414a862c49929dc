package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntents of the feedback notifications. */
public final class PendingIntents {
    private PendingIntents() {
    }

    /** A broadcast of the intent, to the receiver the intent names; a later one updates its extras. */
    public static PendingIntent create(Context context, Intent intent) {
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
