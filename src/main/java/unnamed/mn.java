package unnamed;

import androidx.activity.OnBackPressedCallback;

/** OnBackPressedCallback under its shrunk name; subclasses handle the press in b(). */
public abstract class mn extends OnBackPressedCallback {

  public mn(boolean enabled) {
    super(enabled);
  }

  @Override
  public final void handleOnBackPressed() {
    b();
  }

  public abstract void b();
}
