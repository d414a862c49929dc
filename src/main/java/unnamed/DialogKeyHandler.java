/*
 * Handles key presses on dialogs shown by the PIN screens, and a kind fixed at construction picks
 * the reaction. Kind 0 and the default handle a network-error dialog. On key-down there, Back
 * resets a LiveData status to 0 and any other key opens Wi-Fi settings and dismisses the dialog.
 * Kind 1 hands the event to a view model's listener. Kind 2 returns to PIN creation on any
 * key-down. Kind 3 clears the reauth error state and consumes every event.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.KeyEvent;

import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.ReauthActivity;

public final class DialogKeyHandler implements DialogInterface.OnKeyListener {
  private final int kind;
  public final Object target;

  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    // Stays false for every key-up and for the Back branch, so the dialog's own key handling still
    // runs in those cases.
    boolean result = false;
    switch (kind) {
      case 0: {
        CreatePinViewModel viewModel = ((CreatePinActivity) target).viewModel;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.pinResultStatus.setValue(0);
          } else {
            Intent wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            // NEW_TASK is added because the intent is started from the view model's context rather
            // than from an activity method.
            wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.context.startActivity(wifiSettingsIntent);
            dialog.dismiss();
            result = true;
          }
        }
        return result;
      }
      case 1:
        return ((MessageDialogFragment) target).viewModel.keyListener.onKey(dialog, keyCode, event);
      case 2: {
        CreatePinViewModel viewModel = ((CreatePinActivity) target).viewModel;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          // pinStep is reset to 1 before SHOW_CREATE_PIN is published, so observers reacting to
          // that action already see the reset step.
          viewModel.pinStep = 1;
          dialog.dismiss();
          viewModel.actionState.setValue(PinAction.SHOW_CREATE_PIN);
          result = true;
        }
        return result;
      }
      case 3:
        ((ReauthActivity) target).viewModel.errorState.setValue(0);
        // Returns true on both key-down and key-up, so no key ever reaches the dialog's default
        // handling.
        return true;
      default: {
        ReauthActivityViewModel viewModel = ((ReauthActivity) target).viewModel;
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            viewModel.errorState.setValue(0);
          } else {
            Intent wifiSettingsIntent =
                    new Intent(Settings.ACTION_WIFI_SETTINGS);
            wifiSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            viewModel.context.startActivity(
                    wifiSettingsIntent);
            dialog.dismiss();
            result = true;
          }
        }
        return result;
      }
    }
  }

  public DialogKeyHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
}
