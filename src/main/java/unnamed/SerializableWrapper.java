package unnamed;

import java.io.Serializable;

/**
 * Guava's memoizing supplier for a serializable delegate: the first get asks the delegate, later
 * ones return that same value.
 */
public final class SerializableWrapper implements Serializable2, Serializable {
    private final Serializable2 delegate;
    private transient volatile boolean initialized;
    private transient Object value;

    public SerializableWrapper(Serializable2 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }
}
