package unnamed;

/** Logger of one class (named by its slash-separated class name); its statements are LogStatements. */
public final class ClassLogger {
    private final String name;

    private ClassLogger(String name) {
        this.name = name;
    }

    public static ClassLogger forName(String className) {
        return new ClassLogger(className);
    }

    public static ClassLogger forClassName(String className) {
        return new ClassLogger(className);
    }

    public static ClassLogger forClass(String className) {
        return new ClassLogger(className);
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
}
