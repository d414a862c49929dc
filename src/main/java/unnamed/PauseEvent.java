package unnamed;

/**
 * dispatchPause calls pause() on items implementing this, in list order.
 */
public interface PauseEvent {
   void pause();
}
