package unnamed;

/**
 * Logger of one class (named by its slash-separated class name); ClassLogger, PathLogger, eke and
 * elk are the same logger under other names. atLevel() and e() are used for the same failures as
 * atError() and give errors; d() gives info (its messages report missing cached data).
 */
public class LogSite {
    final String name;

    LogSite(String name) {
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

    public LogStatement atSevere() {
        return new LogStatement(name, LogApi.SEVERE);
    }

    public LogStatement atError() {
        return new LogStatement(name, LogApi.SEVERE);
    }

    public LogStatement atWarning() {
        return new LogStatement(name, LogApi.WARNING);
    }

    public LogStatement atInfo() {
        return new LogStatement(name, LogApi.INFO);
    }

    public LogStatement atFine() {
        return new LogStatement(name, LogApi.FINE);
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

    public ekc f() {
        return new ekc(name, LogApi.WARNING);
    }
}
