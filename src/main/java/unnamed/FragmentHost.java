package unnamed;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Wraps an AndroidX FragmentManager (which cannot be subclassed) under the callers' names. */
public final class FragmentHost {
  /** Request key of the results set through setResult; a parent listens with setFragmentResultListener. */
  public static final String RESULT_KEY = "result";

  final FragmentManager manager;

  public FragmentHost(FragmentManager manager) {
    this.manager = manager;
  }

  public FragmentTransaction2 beginTransaction() {
    return new FragmentTransaction2(manager.beginTransaction());
  }

  /** The BaseFragment in the container with this id; null when there is none (or another kind). */
  public BaseFragment findFragmentById(int id) {
    Fragment fragment = manager.findFragmentById(id);
    return fragment instanceof BaseFragment ? (BaseFragment) fragment : null;
  }

  public Fragment findByTag(String tag) {
    return manager.findFragmentByTag(tag);
  }

  /** Hands result to the listener registered on this manager under RESULT_KEY. */
  public void setResult(Bundle result) {
    manager.setFragmentResult(RESULT_KEY, result);
  }
}
