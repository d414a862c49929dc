package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Play services' ClearcutLogger.LogEventBuilder (shrunk name brr): e sets the event
 * code, b logs the event and answers a PendingResult.
 */
public final class brr {
    private final LogEvent event;

    brr(LogEvent event) {
        this.event = event;
    }

    public brr e(int eventCode) {
        event.setEventCode(eventCode);
        return this;
    }

    /** logAsync(): the stand-in writes the event to the log at once, so the result is a success. */
    public buf b() {
        event.log();
        return new buf(Status.RESULT_SUCCESS);
    }
}
