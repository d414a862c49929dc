/*
 * Supplies the saved-state key for Tagged items instead of their class name.
 */
package unnamed;

public interface Keyed {
   String key();
}
