package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for a Clearcut log event: a message of a log source with an optional event code;
 * log() writes it to the log (tag "Clearcut"): source, event code, message type and the message's
 * bytes in base64 (or why they could not be had). Logged events are kept, in order, in LOGGED.
 */
public final class LogEvent {
    private static final String TAG = "Clearcut";
    /** Every event logged in this process, as an upload would have received them. */
    public static final List<LogEvent> LOGGED = Collections.synchronizedList(new ArrayList<>());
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

    public MessageLite message() {
        return message;
    }

    public int eventCode() {
        return eventCode;
    }

    public String logSourceName() {
        return source.logSourceName;
    }

    public void log() {
        LOGGED.add(this);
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
