/*
 * Plain fragment showing the pin pad loading layout; ReauthActivityListener kind 3 adds it to and
 * removes it from the fragment container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PinPadPlaceholderFragment extends BaseFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.pin_pad_loading_fragment, container, false);
  }
}
