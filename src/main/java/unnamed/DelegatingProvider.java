/*
 * Forwards get to a delegate that is assigned later; calling get before that throws
 * IllegalStateException.
 */
package unnamed;

public final class DelegatingProvider implements ProviderMarker {
  public Provider delegate;

  @Override
  public final Object get() {
    Provider localProvider = this.delegate;
    if (localProvider != null) {
      return localProvider.get();
    }
    throw new IllegalStateException();
  }
}
