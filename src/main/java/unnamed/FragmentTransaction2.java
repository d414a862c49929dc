/*
 * Thin pass-through over one AndroidX FragmentTransaction, which FragmentHost.beginTransaction
 * starts; calls queue operations until commit or commitNow.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** Hands the callers' transaction calls on to an AndroidX FragmentTransaction. */
public final class FragmentTransaction2 {
  private final FragmentTransaction transaction;

  FragmentTransaction2(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  public void add(int containerViewId, Fragment fragment) {
    transaction.add(containerViewId, fragment);
  }

  public void replace(int containerViewId, Fragment fragment) {
    transaction.replace(containerViewId, fragment);
  }

  /** Replaces the container's content with fragment, under tag. */
  public void place(int containerViewId, Fragment fragment, String tag) {
    // The tag lets FragmentHost.findByTag find this fragment again after the replace.
    transaction.replace(containerViewId, fragment, tag);
  }

  public void remove(Fragment fragment) {
    transaction.remove(fragment);
  }

  public int commit() {
    // Schedules the queued operations to run later on the main thread; commitNow applies them
    // before returning.
    return transaction.commit();
  }

  public void commitNow() {
    transaction.commitNow();
  }
}
