/*
 * Hook that a host's dispatchStop calls on each item implementing it.
 */
package unnamed;

public interface Stoppable {
   void stop();
}
