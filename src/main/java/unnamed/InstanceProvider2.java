/*
 * Provider that returns one fixed object on every get; of rejects null with a
 * NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class InstanceProvider2 implements ProviderMarker, Lazy {
  public final Object instance;

  public static ProviderMarker of(Object value) {
    Objects.requireNonNull(value);
    return new InstanceProvider2(value);
  }

  private InstanceProvider2(Object instance) {
    this.instance = instance;
  }

  @Override
  public final Object get() {
    return instance;
  }
}
