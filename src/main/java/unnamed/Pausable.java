/*
 * Declares a single no-argument pause hook with no result.
 */
package unnamed;

public interface Pausable {
   void pause();
}
