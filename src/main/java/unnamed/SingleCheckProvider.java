/*
 * Lazily creates one value under the instance lock, caches it and drops the factory; the volatile
 * read lets later calls skip the lock.
 */
package unnamed;

public final class SingleCheckProvider implements Provider, Lazy {
  private static final Object UNINITIALIZED = new Object();
  private volatile Provider factory;
  private volatile Object instance = UNINITIALIZED;

  @Deprecated
  public static Lazy createLazy(ProviderFactory delegate) {
    return create(TokenFuture.asProvider(delegate));
  }

  @Override
  public final Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        Object current = this.instance;
        result = current;
        if (current == UNINITIALIZED) {
          // A recursive get from the factory on the same thread re-enters the lock and calls the
          // factory again; if that inner call already stored a different value,
          // IllegalStateException is thrown.
          result = this.factory.get();
          current = this.instance;
          if ((current != UNINITIALIZED) && (current != result)) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
          }
          this.instance = result;
          this.factory = null;
        }
      }
    }
    return result;
  }

  private SingleCheckProvider(Provider delegate) {
    this.factory = delegate;
  }

  public static Lazy create(Provider delegate) {
    return new SingleCheckProvider(delegate);
  }

  /**
   * Unlike DoubleCheckProvider.wrapIfNeeded, skips only SingleCheckProvider instances.
   */
  public static Provider wrapIfNeeded(Provider provider) {
      if (provider instanceof SingleCheckProvider) {
        return provider;
      }
      return new SingleCheckProvider(provider);
  }
}
