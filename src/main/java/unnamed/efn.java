package unnamed;

/**
 * Shrunk name of Guava's Optional (VeIdentifier, whose present values are all efn): h is of, f is
 * isPresent, b is get and d is or. The absent value is eey.a (VeIdDefaults.INSTANCE).
 */
public abstract class efn extends VeIdentifier {
    protected efn() {
    }

    public static efn h(Object reference) {
        return (efn) of(reference);
    }

    public final boolean f() {
        return isPresent();
    }

    /** Throws IllegalStateException when absent. */
    public final Object b() {
        return get();
    }

    /** The held reference, or defaultValue when absent. */
    public final Object d(Object defaultValue) {
        return or(defaultValue);
    }
}
