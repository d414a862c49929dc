package unnamed;

/**
 * dispatchLowMemory calls lowMemory() on items implementing this.
 */
public interface MemoryEvent {
   void lowMemory();
}
