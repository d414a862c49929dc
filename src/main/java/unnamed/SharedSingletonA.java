/*
 * Stateless class whose only instance is created eagerly; the private constructor blocks any
 * other.
 */
package unnamed;

public final class SharedSingletonA {
    public static final SharedSingletonA INSTANCE = new SharedSingletonA();

    private SharedSingletonA() {
    }
}
