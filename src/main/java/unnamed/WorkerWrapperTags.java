package unnamed;

public final class WorkerWrapperTags {
    /**
     * Log tag for the "WorkerWrapper" name, computed once at class load.
     */
    public static final String tag = WorkLogger.tagFor("WorkerWrapper");

}
