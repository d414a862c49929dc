package unnamed;

/** The absent efn (Guava's Optional.absent()) under its shrunk name: a is VeIdDefaults.INSTANCE. */
public final class eey {
    public static final efn a = VeIdDefaults.INSTANCE;

    private eey() {
    }
}
