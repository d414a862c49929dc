/*
 * Declares a single no-argument destroy hook with no result.
 */
package unnamed;

public interface Destroyable {
   void destroy();
}
