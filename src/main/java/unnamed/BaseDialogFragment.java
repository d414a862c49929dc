package unnamed;

import androidx.fragment.app.DialogFragment;

/** AndroidX DialogFragment under the name the reauth dialogs use. */
public class BaseDialogFragment extends DialogFragment {

  public final void show(FragmentHost host, String tag) {
    show(host.manager, tag);
  }

  public final void showNow(FragmentHost host, String tag) {
    showNow(host.manager, tag);
  }

  /** The FragmentManager this dialog was added to, seen through {@link FragmentHost}. */
  public final FragmentHost getParentManager() {
    return new FragmentHost(getParentFragmentManager());
  }

  /** Normal dialog style with the given theme; called from onCreate, before the dialog exists. */
  public final void setTheme(int theme) {
    setStyle(STYLE_NORMAL, theme);
  }
}
