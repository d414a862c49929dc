package unnamed;

/**
 * Stands in for the flag library's registration of a config package (name) under an account token
 * ("" = none). ActionRunnable kinds 5 and 6 start and stop it; kind 7 runs the package's NamedTask
 * on host's executor and re-posts a failure to the main thread.
 */
public final class SyncRegistration {
    public final TaskHost host;
    public final String name;
    public final String token;
    private boolean started;

    public SyncRegistration(TaskHost host, String name, String token) {
        this.host = host;
        this.name = name;
        this.token = token;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
