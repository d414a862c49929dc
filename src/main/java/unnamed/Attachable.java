/*
 * Hook that a kind-2 KindDispatcher calls, registered from LifecycleFragment.onAttach.
 */
package unnamed;

public interface Attachable {
   void attach();
}
