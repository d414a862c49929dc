package unnamed;

/**
 * Guava's memoizing supplier for a delegate that is not serializable: the first get asks the
 * delegate, later ones return that same value; the delegate is dropped once it has answered.
 */
public final class ImmutableWrapper implements Serializable2 {
    private volatile Serializable2 delegate;
    private Object value;

    public ImmutableWrapper(Serializable2 delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        if (this.delegate != null) {
            synchronized (this) {
                if (this.delegate != null) {
                    Object result = this.delegate.get();
                    this.value = result;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }
}
