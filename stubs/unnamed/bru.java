package unnamed;

import android.content.Context;

import com.google.protobuf.MessageLite;

/**
 * Stands in for Play services' ClearcutLogger (shrunk name bru): a logger of one log source for
 * one upload account. Its events are written to the log by the LogSource stand-in (the account is
 * not uploaded to, so it is unused).
 */
public final class bru {
    private final LogSource source;

    public bru(Context context, String logSourceName, String uploadAccountName) {
        this.source = LoggerFactory.createLogger(LoggerFactory.requireContext(context),
                LoggerFactory.requireName(logSourceName), LogPriority.DEFAULT, LogFeatures.DEFAULT_FLAGS);
    }

    /**
     * newEvent(message, check): a new event of this log source. The check is Clearcut's
     * data-collection check of the event; nothing is uploaded here, so it has nothing to check.
     */
    public brr g(MessageLite message, LogEventSources check) {
        return new brr(source.newEvent(message));
    }
}
