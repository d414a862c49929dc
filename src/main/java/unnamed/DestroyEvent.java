package unnamed;

/**
 * dispatchDestroy calls destroy() on items implementing this, in list order.
 */
public interface DestroyEvent {
   void destroy();
}
