package unnamed;

/** LogSite under the names the feedback library uses; its statements are LogStatements. */
public final class ClassLogger extends LogSite {
    private ClassLogger(String name) {
        super(name);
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
}
