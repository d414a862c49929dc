package unnamed;

/**
 * Logger under its shrunk names: l = for a logger name, f = warning, j = fine (per-request
 * trace; levels read from what the call sites log).
 */
public final class elk {
    private final String name;

    private elk(String name) {
        this.name = name;
    }

    public static elk l(String name) {
        return new elk(name);
    }

    public elh f() {
        return new elh(name, LogApi.WARNING);
    }

    public elh j() {
        return new elh(name, LogApi.FINE);
    }
}
