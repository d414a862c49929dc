package unnamed;

/**
 * dispatchInterrupt calls interrupt() on items implementing this, in list order.
 */
public interface InterruptEvent {
   void interrupt();
}
