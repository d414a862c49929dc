package unnamed;

/**
 * LogSite under its shrunk names: l = for a logger name, f = warning, j = fine (per-request
 * trace; levels read from what the call sites log); its statements are elh.
 */
public final class elk extends LogSite {
    private elk(String name) {
        super(name);
    }

    public static elk l(String name) {
        return new elk(name);
    }

    @Override
    public elh f() {
        return new elh(name, LogApi.WARNING);
    }

    public elh j() {
        return new elh(name, LogApi.FINE);
    }
}
