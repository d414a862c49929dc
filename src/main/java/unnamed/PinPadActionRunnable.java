/*
 * Runs a follow-up once an animation has ended, chosen by kind. Kind 0 empties the PIN field,
 * makes it clickable and focusable again, focuses it and shows the keyboard; any other kind passes
 * 0 to the activity view model's errorState. It is reached through PinPadAnimationListener, whose
 * default kind calls onComplete.
 */
package unnamed;

import android.text.Editable;

import com.google.android.libraries.tv.reauth.ReauthActivity;

public final class PinPadActionRunnable implements AnimationEndCallback {

  private final int kind;

  public final Object target;

  public PinPadActionRunnable(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onComplete() {

    switch (this.kind) {
      case 0:
        PinEntryFragment view = (PinEntryFragment) this.target;

        Editable text = view.pinField.getText();
        text.clear();

        view.pinField.setClickable(true);
        view.pinField.setFocusable(true);

        view.pinField.requestFocus();
        view.showKeyboard();

        return;

      default:
        ReauthActivity activity = (ReauthActivity) this.target;
        activity.viewModel.errorState.g(0);
    }
  }
}
