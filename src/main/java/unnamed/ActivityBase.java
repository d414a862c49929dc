package unnamed;

import androidx.fragment.app.FragmentActivity;

/** FragmentActivity under the name the reauth and survey screens use. */
public class ActivityBase extends FragmentActivity {

  /** The support fragment manager, seen through {@link FragmentHost}. */
  public final FragmentHost getFragmentHost() {
    return new FragmentHost(getSupportFragmentManager());
  }
}
