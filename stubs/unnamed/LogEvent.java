package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.protobuf.MessageLite;

/**
 * Stands in for a Clearcut log event: a message of a log source with an optional event code;
 * log() writes it to the log (tag "Clearcut"): source, event code, message type and the message's
 * bytes in base64 (or why they could not be had).
 */
public final class LogEvent {
    private static final String TAG = "Clearcut";
    private final LogSource source;
    private final MessageLite message;
    private int eventCode;

    LogEvent(LogSource source, MessageLite message) {
        this.source = source;
        this.message = message;
    }

    public LogEvent setEventCode(int eventCode) {
        this.eventCode = eventCode;
        return this;
    }

    public void log() {
        String payload;
        try {
            payload = Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP);
        } catch (RuntimeException e) {
            payload = "(not serialisable: " + e.getMessage() + ")";
        }
        Log.i(TAG, source.packageName + " " + source.logSourceName + " [" + source.priority + "] event "
                + eventCode + " " + message.getClass().getSimpleName() + " " + payload);
    }
}
