/*
 * Extends the host with four public callback slots; its stop dispatch removes and clears
 * destroyCallback2 and stopCallback, and its pause dispatch clears destroyViewCallback, before the
 * base behaviour runs.
 */
package unnamed;

public final class ScopedCallbacks extends LifecycleEventHost {
   public EventCallback stopCallback;
   public EventCallback destroyCallback2;
   public EventCallback destroyViewCallback;
   public EventCallback saveCallback;
   /**
    * Because the removal comes first, these callbacks are gone before any Stoppable item stops.
    */
   @Override
   public final void dispatchStop() {
      if (this.destroyCallback2 != null) {
         removeCallback(this.destroyCallback2);
         this.destroyCallback2 = null;
      }
      if (this.stopCallback != null) {
         removeCallback(this.stopCallback);
         this.stopCallback = null;
      }
      super.dispatchStop();
   }
   @Override
   public final void dispatchPause() {
      if (this.destroyViewCallback != null) {
         removeCallback(this.destroyViewCallback);
         this.destroyViewCallback = null;
      }
      super.dispatchPause();
   }
}
