package unnamed;

/**
 * dispatchPrepare calls prepare() on items implementing this, in list order.
 */
public interface PrepareEvent {
   void prepare();
}
