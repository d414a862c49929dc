/*
 * Stateless class whose only instance is created eagerly; the private constructor blocks any
 * other.
 */
package unnamed;

public final class SharedSingletonB {
    public static final SharedSingletonB INSTANCE = new SharedSingletonB();

    private SharedSingletonB() {
    }
}
