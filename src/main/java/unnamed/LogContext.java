package unnamed;

import com.google.common.flogger.context.ContextDataProvider;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the Flogger context-data provider whose tags are added to every record. */
public final class LogContext {
    public static final LogContext INSTANCE = new LogContext();
    public final AtomicReference<ContextDataProvider> provider =
            new AtomicReference<>(DefaultContextProvider.INSTANCE);

    private LogContext() {
    }
}
