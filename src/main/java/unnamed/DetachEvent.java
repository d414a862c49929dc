package unnamed;

/**
 * dispatchSingle calls detach() on an item implementing this.
 */
public interface DetachEvent {
   void detach();
}
