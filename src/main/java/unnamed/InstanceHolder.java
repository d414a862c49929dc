/*
 * Provides a single, eagerly created shared instance that has no state.
 */
package unnamed;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
