/*
 * Shows the pin pad loading layout as a dialog. The theme is set in onCreate, after super and
 * before onCreateView inflates the layout.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PinPadFragment extends BaseDialogFragment {

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.pin_pad_loading_fragment, container, false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTheme(R.style.ReauthDialogTheme);
  }
}
