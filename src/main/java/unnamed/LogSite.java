package unnamed;

/**
 * Logger of one class (named by its slash-separated class name). atLevel() and e() are used for
 * the same failures as atError() and give errors; d() gives info (its messages report missing
 * cached data).
 */
public final class LogSite {
    private final String name;

    private LogSite(String name) {
        this.name = name;
    }

    public static LogSite forName(String className) {
        return new LogSite(className);
    }

    public static LogSite of(String className) {
        return new LogSite(className);
    }

    public static LogSite forPath(String className) {
        return new LogSite(className);
    }

    public static LogSite forClassName(String className) {
        return new LogSite(className);
    }

    public static LogSite forClass(String className) {
        return new LogSite(className);
    }

    public LogApi atSevere() {
        return new LogApi(name, LogApi.SEVERE);
    }

    public LogApi atError() {
        return new LogApi(name, LogApi.SEVERE);
    }

    public LogApi atWarning() {
        return new LogApi(name, LogApi.WARNING);
    }

    public LogBuilder atLevel() {
        return new LogBuilder(name, LogApi.SEVERE);
    }

    public ekc d() {
        return new ekc(name, LogApi.INFO);
    }

    public ekc e() {
        return new ekc(name, LogApi.SEVERE);
    }
}
