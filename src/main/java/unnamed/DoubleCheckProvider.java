/*
 * Caches the first value its factory returns, then returns that value without calling the factory
 * again.
 */
package unnamed;

public final class DoubleCheckProvider implements Provider {

  private static final Object UNINITIALIZED = new Object();

  private volatile Provider factory;
  private volatile Object instance = UNINITIALIZED;

  @Override
  public final Object get() {
    Object result = this.instance;
    if (result == UNINITIALIZED) {
      Provider factoryRef = this.factory;
      if (factoryRef == null) {
        result = this.instance;
      } else {
        result = factoryRef.get();
        // The instance is written before the factory is cleared, and both fields are volatile, so
        // a thread that finds the factory null also finds the cached instance.
        this.instance = result;
        this.factory = null;
      }
    }
    return result;
  }

  private DoubleCheckProvider(Provider delegate) {
    this.factory = delegate;
  }

  public static Provider wrapIfNeeded(Provider delegate) {
        // A provider that already caches is returned unchanged, so caching is never layered twice.
        if ((!(delegate instanceof DoubleCheckProvider)) && (!(delegate instanceof SingleCheckProvider))) {
            return new DoubleCheckProvider(delegate);
        } else {
            return delegate;
        }
      }
}
