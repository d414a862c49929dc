package unnamed;

/**
 * ViewCallbacks.dispatchViewAttach calls attachView() on items implementing this when the fragment becomes visible.
 */
public interface ViewAttachEvent {
   void attachView();
}
