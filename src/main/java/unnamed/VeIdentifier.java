package unnamed;

/**
 * An optional reference, in the shape of Guava's Optional (whose constructor is not public, so
 * the absent value VeIdDefaults can't extend it). Its values are all efn, its shrunk name.
 */
public abstract class VeIdentifier {
    protected VeIdentifier() {
    }

    public static VeIdentifier of(Object reference) {
        reference.getClass();
        return new Present(reference);
    }

    public static VeIdentifier ofInstance(Object reference) {
        return of(reference);
    }

    public static VeIdentifier fromConfig(Object reference) {
        return of(reference);
    }

    /** Null gives the absent value. */
    public static VeIdentifier fromNullable(Object reference) {
        return reference == null ? VeIdDefaults.INSTANCE : new Present(reference);
    }

    public static VeIdentifier from(Object reference) {
        return fromNullable(reference);
    }

    public abstract boolean isPresent();

    /** Throws IllegalStateException when absent. */
    public abstract Object get();

    /** The held reference, or defaultValue when absent. */
    public abstract Object or(Object defaultValue);

    private static final class Present extends efn {
        private final Object reference;

        Present(Object reference) {
            this.reference = reference;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        @Override
        public Object get() {
            return this.reference;
        }

        @Override
        public Object or(Object defaultValue) {
            defaultValue.getClass();
            return this.reference;
        }
    }
}
