package unnamed;

/**
 * Shrunk name of Guava's Optional (whose constructor is not public): h is of, f is isPresent, b
 * is get and d is or. The absent value is eey.a.
 */
public abstract class efn {
    protected efn() {
    }

    public static efn h(Object reference) {
        reference.getClass();
        return new Present(reference);
    }

    public abstract boolean f();

    /** Throws IllegalStateException when absent. */
    public abstract Object b();

    /** The held reference, or defaultValue when absent. */
    public abstract Object d(Object defaultValue);

    private static final class Present extends efn {
        private final Object reference;

        Present(Object reference) {
            this.reference = reference;
        }

        @Override
        public boolean f() {
            return true;
        }

        @Override
        public Object b() {
            return this.reference;
        }

        @Override
        public Object d(Object defaultValue) {
            defaultValue.getClass();
            return this.reference;
        }
    }
}
