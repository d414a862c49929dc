/*
 * The one absent optional value, shared under three names. isPresent is false and get throws
 * IllegalStateException. or returns the caller's default, after getClass() has turned a null
 * default into a NullPointerException.
 */
package unnamed;

/** The absent VeIdentifier; the three names are the one instance. */
public final class VeIdDefaults extends efn {
    public static final VeIdDefaults INSTANCE = new VeIdDefaults();
    public static final VeIdDefaults DEFAULT = INSTANCE;
    public static final VeIdDefaults ABSENT = INSTANCE;

    private VeIdDefaults() {
    }

    @Override
    public boolean isPresent() {
        return false;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    @Override
    public Object or(Object defaultValue) {
        defaultValue.getClass();
        return defaultValue;
    }
}
