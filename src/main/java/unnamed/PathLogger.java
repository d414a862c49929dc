package unnamed;

/** Logger of one class (named by its slash-separated class name). */
public final class PathLogger {
    private final String name;

    private PathLogger(String name) {
        this.name = name;
    }

    public static PathLogger of(String className) {
        return new PathLogger(className);
    }

    public LogApi atSevere() {
        return new LogApi(name, LogApi.SEVERE);
    }
}
