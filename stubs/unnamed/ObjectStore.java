package unnamed;

/**
 * Stands in for the survey library's holder of what its network client is given: an object (the
 * Cronet engine, or the context) and, optionally, a second one that goes with it.
 */
public final class ObjectStore {
    public final Object value;
    public final Object extra;

    public ObjectStore(Object value) {
        this(value, null);
    }

    public ObjectStore(Object value, Object extra) {
        this.value = value;
        this.extra = extra;
    }
}
