/*
 * Callback that a host's addCallback runs once on each of its lifecycle items.
 */
package unnamed;

public interface EventCallback {
   void accept(LifecycleEvent event);
}
