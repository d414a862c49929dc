package unnamed;

/**
 * Logger under its shrunk names: k = for a class name, e = error, f = warning, d = info (levels
 * read from what the call sites log).
 */
public final class eke {
    private final String name;

    private eke(String name) {
        this.name = name;
    }

    public static eke k(String className) {
        return new eke(className);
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
