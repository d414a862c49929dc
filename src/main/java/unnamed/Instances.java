/*
 * Holds one shared, stateless instance of itself in a static field.
 */
package unnamed;

public final class Instances {
    public static final Instances INSTANCE = new Instances();
}
