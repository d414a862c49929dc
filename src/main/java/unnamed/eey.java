package unnamed;

/** The absent efn (Guava's Optional.absent()): a is the one instance. */
public final class eey extends efn {
    public static final eey a = new eey();

    private eey() {
    }

    @Override
    public boolean f() {
        return false;
    }

    @Override
    public Object b() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object d(Object defaultValue) {
        defaultValue.getClass();
        return defaultValue;
    }
}
