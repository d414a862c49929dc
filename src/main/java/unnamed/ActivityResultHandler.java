/*
 * Passes the result of a launched activity back to the host screen, and the reaction depends on a
 * kind fixed at construction. Kinds 0 and 1 act on a CreatePinActivity. On success, kind 0
 * restarts account verification, and kind 1 records verified-and-linked preferences and then
 * publishes RESULT_OK. On cancel, both kinds finish the host as canceled. Every other kind treats
 * the host as a ReauthActivity and finishes it with any code except RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.ReauthActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
  /**
   * Picks the branch in onActivityResult, so the caller must pair each kind with the matching
   * activity type or the host cast fails.
   */
  private final int kind;
  public final ActivityBase host;

  @Override
  public final void onActivityResult(Object value) {
    switch (kind) {
      case 0:
        int number = ((ActivityResult) value).getResultCode();
        // Result codes other than OK and CANCELED reach break with no action.
        if (number == Activity.RESULT_OK) {
          ((CreatePinActivity) host).viewModel.verifyAccount();
        } else if (number == Activity.RESULT_CANCELED) {
          ((CreatePinActivity) host).finishWithResult(Activity.RESULT_CANCELED);
        }
        break;
      case 1:
        number = ((ActivityResult) value).getResultCode();
        if (number == Activity.RESULT_OK) {
          MessageBuilder pinRequestBuilder =
              ((CreatePinActivity) host)
                  .viewModel.pinRequestBuilder;
          // Builds new preferences from the default instance, and copyOnWrite runs before each
          // write so the shared immutable default is never edited.
          MessageBuilder requestPinRequestBuilder = PinPreferences.DEFAULT_INSTANCE.newBuilder();
          if (!requestPinRequestBuilder.instance.isMutable()) {
            requestPinRequestBuilder.copyOnWrite();
          }
          // Bit 1 marks verified as present and bit 2 marks linked as present, so both true values
          // count as set fields when merged.
          ProtoMessage firstInstance = requestPinRequestBuilder.instance;
          ((PinPreferences) firstInstance).fieldBits |= 1;
          ((PinPreferences) firstInstance).verified = true;
          if (!firstInstance.isMutable()) {
            requestPinRequestBuilder.copyOnWrite();
          }
          ((PinPreferences) requestPinRequestBuilder.instance).fieldBits |= 2;
          ((PinPreferences) requestPinRequestBuilder.instance).linked = true;
          PinCreateLog.setPreferences(pinRequestBuilder, requestPinRequestBuilder);
          ((CreatePinActivity) host)
              .viewModel.pinResultStatus.setValue(Activity.RESULT_OK);
        } else if (number == Activity.RESULT_CANCELED) {
          ((CreatePinActivity) host).finishWithResult(Activity.RESULT_CANCELED);
        }
        break;
      default:
        number = ((ActivityResult) value).getResultCode();
        // An OK result leaves the reauth screen open, and any other code, for example
        // RESULT_CANCELED (0), becomes that activity's own result.
        if (number != Activity.RESULT_OK) {
          ((ReauthActivity) host).finishWithResult(number);
        }
        break;
    }
  }

  public ActivityResultHandler(ActivityBase host, int kind) {
    this.kind = kind;
    this.host = host;
  }
}
