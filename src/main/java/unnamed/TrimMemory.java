/*
 * Hook that a host's dispatchTrimMemory calls on each item implementing it.
 */
package unnamed;

public interface TrimMemory {
   void trimMemory();
}
