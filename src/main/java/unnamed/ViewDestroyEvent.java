package unnamed;

/**
 * LifecycleFragment.onDestroyView calls destroyView() on items implementing this.
 */
public interface ViewDestroyEvent {
   void destroyView();
}
