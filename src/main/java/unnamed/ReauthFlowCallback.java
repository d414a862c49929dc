/*
 * Handles a dialog's dismissal for one of two activities: kind 0 for ReauthActivity and any other
 * kind for CreatePinActivity. Each first removes this callback from its dialog, then updates its
 * view model. For CreatePinActivity, loading is turned off and the not-allowed state is turned on.
 */
package unnamed;

import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.ReauthActivity;

public final class ReauthFlowCallback implements DismissCallback {
    private final int kind;
    public final ActivityBase host;

    public ReauthFlowCallback(ActivityBase activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 0:
                ReauthActivity activity = (ReauthActivity) this.host;
                activity.fragmentHelper.setDismissListener(null);
                activity.viewModel.onDialogDismissed();
                return;

            default:
                CreatePinActivity activity2 = (CreatePinActivity) this.host;
                activity2.pinFlow.setDismissListener(null);
                activity2.viewModel.loadingState.update(false);
                activity2.viewModel.notAllowedState.update(true);
        }
    }
}
