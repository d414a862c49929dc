package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set when the logging backend has been configured; configuration may happen only once. */
public final class BackendConfiguration {
    public static final AtomicBoolean configured = new AtomicBoolean();

    private BackendConfiguration() {
    }
}
