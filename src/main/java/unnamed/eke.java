package unnamed;

/**
 * LogSite under its shrunk names: k = for a class name, e = error, f = warning, d = info (levels
 * read from what the call sites log).
 */
public final class eke extends LogSite {
    private eke(String name) {
        super(name);
    }

    public static eke k(String className) {
        return new eke(className);
    }
}
