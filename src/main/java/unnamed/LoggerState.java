package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The backend in use. backendFactory is set once at start-up; refresh() makes loggers use it.
 * Until then (and in tests, where none is set) records go to the system backend.
 */
public final class LoggerState {
    public static final AtomicReference<BackendFactory> backendFactory = new AtomicReference<>();
    private static volatile BackendFactory current = SystemBackendFactory.DEFAULT;

    private LoggerState() {
    }

    public static void refresh() {
        BackendFactory configured = backendFactory.get();
        current = configured != null ? configured : SystemBackendFactory.DEFAULT;
    }

    static BackendFactory current() {
        return current;
    }
}
