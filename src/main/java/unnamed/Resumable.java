/*
 * Hook that LifecycleFragment.onResume calls on each item implementing it.
 */
package unnamed;

public interface Resumable {
   void resume();
}
