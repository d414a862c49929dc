/*
 * Runs the button choices of the PIN flow dialogs, and a kind fixed at construction selects the
 * action. Kinds 0 and 1 launch a reauth intent from CreatePinActivity or verify directly. Kind 2
 * fetches eligibility and sends the outcome to the view model. Kind 3 records a declined
 * preference and finishes with 0. Kind 4 starts a new ReauthActivity for the same account, and any
 * other kind dismisses the reauth flow.
 */
package unnamed;

import android.content.Intent;

import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.ReauthActivity;
import com.google.common.util.concurrent.Futures;

public final class PinFlowAction implements ChoiceCallback {
  private final int kind;
  public final ActivityBase host;

  @Override
  public final void invoke() {
    switch (kind) {
      case 0:
        // When raptRequired is set, a reauth intent built with 1 goes through retryLauncher.
        // Otherwise the view model verifies the account at once.
        if (((CreatePinActivity) host).raptRequired) {
          ((CreatePinActivity) host).skipNextResume = true;
          ((CreatePinActivity) host).retryLauncher.launch(
              ((CreatePinActivity) host)
                  .createReauthIntent(1));
        } else {
          ((CreatePinActivity) host).viewModel.verifyAccount();
        }
        break;
      case 1:
        ((CreatePinActivity) host).skipNextResume = true;
        ((CreatePinActivity) host).verifyLauncher.launch(
            ((CreatePinActivity) host)
                .createReauthIntent(2));
        break;
      case 2:
        CreatePinViewModel viewModel =
            ((CreatePinActivity) host).viewModel;
        // The eligibility future for the account is transformed by pinStore with a
        // ReauthUrlBuilder. Its outcome goes to DispatchingCallback kind 5 on the view model.
        Futures.addCallback(
                viewModel.pinStore.apply(
                    viewModel.pinService.fetchEligibility(viewModel.account),
                    new ReauthUrlBuilder()),
                new DispatchingCallback(viewModel, 5),
                InlineExecutor.INSTANCE);
        break;
      case 3:
        MessageBuilder pinRequestBuilder =
            ((CreatePinActivity) host)
                .viewModel.pinRequestBuilder;
        // The fresh preferences are marked declined and merged into the view model's request
        // builder before the activity finishes.
        MessageBuilder requestPinRequestBuilder = PinPreferences.DEFAULT_INSTANCE.newBuilder();
        if (!requestPinRequestBuilder.instance.isMutable()) {
          requestPinRequestBuilder.copyOnWrite();
        }
        PinPreferences.markDeclined((PinPreferences) requestPinRequestBuilder.instance);
        // The finish code is 0, the value of RESULT_CANCELED.
        PinCreateLog.setPreferences(pinRequestBuilder, requestPinRequestBuilder);
        ((CreatePinActivity) host).finishWithResult(0);
        break;
      case 4:
        // The new ReauthActivity gets this screen's account and theme, method 1, the create-PIN
        // flag and add-card title and description texts. It is launched through resultLauncher.
        Intent intent = new Intent((ActivityBase) host, ReauthActivity.class);
        intent.putExtra("reauthAccount",
                ((ReauthActivity) host).viewModel.account);
        intent.putExtra("reauthMethod", 1);
        intent.putExtra("reauthLaunchCreatePin", true);
        intent.putExtra("reauthTheme",
                ((ReauthActivity) host).viewModel.theme);
        intent.putExtra("reauthTitleText",
                ((ReauthActivity) host)
                    .getResources()
                    .getString(R.string.verify_account_message_add_fop));
        intent.putExtra("reauthDescText",
                ((ReauthActivity) host)
                    .getResources()
                    .getString(R.string.reauth_add_bank_card_description));
        ((ReauthActivity) host).resultLauncher.launch(intent);
        break;
      default:
        ((ReauthActivity) host).viewModel.dismissFlow();
        break;
    }
  }

  public PinFlowAction(ActivityBase host, int kind) {
    this.kind = kind;
    this.host = host;
  }
}
