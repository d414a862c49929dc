/*
 * Extends the host with the callback slots that LifecycleFragment fills and clears; its stop
 * dispatch runs the base stop first and only then removes the onActivityCreated and onCreateView
 * callbacks.
 */
package unnamed;

public final class ViewCallbacks extends LifecycleEventHost {
   public EventCallback attachCallback;
   public EventCallback createCallback2;
   public EventCallback viewCreatedCallback;
   public EventCallback createViewCallback;
   public EventCallback hiddenCallback;
   /**
    * Acts on a single item; setUserVisibleHint calls it for each item when the fragment becomes
    * visible.
    */
   public final void dispatchViewAttach(final LifecycleEvent item) { if (item instanceof ViewAttachEvent) ((ViewAttachEvent) item).attachView(); }
   @Override
   public final void dispatchStop() {
      super.dispatchStop();
      if (this.createCallback2 != null) {
         removeCallback(this.createCallback2);
         this.createCallback2 = null;
      }
      if (this.createViewCallback != null) {
         removeCallback(this.createViewCallback);
         this.createViewCallback = null;
      }
   }
}
