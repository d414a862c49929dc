/*
 * Routes a click to one of many targets by actionId, with target cast to the type that id needs.
 * Ids 0 and 2 to 12 drive a digit pad, id 1 handles the action row through its view holder, 13 and
 * 14 close a choice dialog, 15 and 16 serve a survey feedback screen, 17 and 18 run a Runnable,
 * and 19 and above open or dismiss a notification. A target that does not match its id ends in
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;
import com.google.android.libraries.tv.reauth.PinPadViewUnobfuscated;
import com.google.android.libraries.tv.surveys.postsurveyfeedback.PostSurveyFeedbackActivity;
import com.google.android.tvrecommendations.NotificationPanelItemView;
import com.google.common.base.Strings;

public final class PinPadClickListener implements View.OnClickListener {

  private final int actionId;

  public final Object target;

  /**
   * Both constructors store the same two fields. This overload takes any target; the other is
   * picked when the argument is statically a NotificationPanelItemView.
   */
  public PinPadClickListener(Object view, int actionId) {
    this.actionId = actionId;
    this.target = view;
  }

  public PinPadClickListener(NotificationPanelItemView view, int actionId) {
    this.actionId = actionId;
    this.target = view;
  }

  @Override
  public final void onClick(View view) {
    // The ids do not follow the digits: 6 enters 1, 0 enters 2, 2 to 5 enter 3 to 6, 7 to 9 enter
    // themselves and 10 enters 0.
    switch (this.actionId) {
      case 0:
        ((PinPadViewUnobfuscated) this.target).appendDigit(2);
        return;

      case 1:
        ActionViewHolder holder = (ActionViewHolder) this.target;
        int id = holder.action.id;
        // The holder's callback is cast to PinPadViewHolder, which is how the action row reaches
        // its pin pad view.
        PinPadViewObfuscated pinPadView = ((PinPadViewHolder) holder.actionListener).pinPadView;

        // An action id that matches none of the three resource ids falls through and does nothing.
        if (id == R.id.pin_pad_action_switch_profile) {
          pinPadView.pinEntryListener.setLoading(true);
          pinPadView.awaitingResult = true;
          // PinPadFocusListener reads firstFocusPending. On the next focus gain it clears the flag
          // and restores the dimmed views' alpha instead of doing its usual handling.
          pinPadView.firstFocusPending = true;

        } else if (id == R.id.pin_pad_action_help) {
          pinPadView.pinEntryListener.clearError();

        } else if (id == R.id.pin_pad_action_forgot_pin) {
          pinPadView.pinEntryListener.onSubmitSuccess();

        }
        return;

      case 2:
        ((PinPadViewUnobfuscated) this.target).appendDigit(3);
        return;

      case 3:
        ((PinPadViewUnobfuscated) this.target).appendDigit(4);
        return;

      case 4:
        ((PinPadViewUnobfuscated) this.target).appendDigit(5);
        return;

      case 5:
        ((PinPadViewUnobfuscated) this.target).appendDigit(6);
        return;

      case 6:
        ((PinPadViewUnobfuscated) this.target).appendDigit(1);
        return;

      case 7:
        ((PinPadViewUnobfuscated) this.target).appendDigit(7);
        return;

      case 8:
        ((PinPadViewUnobfuscated) this.target).appendDigit(8);
        return;

      case 9:
        ((PinPadViewUnobfuscated) this.target).appendDigit(9);
        return;

      case 10:
        ((PinPadViewUnobfuscated) this.target).appendDigit(0);
        return;

      case 11:
        ((PinPadViewUnobfuscated) this.target).deleteLastDigit();
        return;

      case 12:
        ((PinPadViewUnobfuscated) this.target).listener.onSubmitSuccess();
        return;

      case 13:
        BaseDialogFragment dialog = (BaseDialogFragment) this.target;
        dialog.dismiss();
        ((ChoiceDialogFragment) this.target).viewModel.onConfirm.invoke();
        return;

      case 14:
        dialog = (BaseDialogFragment) this.target;
        dialog.dismiss();
        ((ChoiceDialogFragment) this.target).viewModel.onCancel.invoke();
        return;

      case 15:
        PostSurveyFeedbackActivity activity = (PostSurveyFeedbackActivity) this.target;
        // Without an action there is nothing to launch, and the activity is left open.
        if (Strings.isNullOrEmpty(activity.action)) {
          return;
        }

        Intent intent = new Intent();
        intent.setAction(activity.action);
        intent.putExtra("FEEDBACK_CAPTURE_SCREENSHOT", false);

        intent.putExtra(
            "FEEDBACK_OPENED_FROM", 6);

        // The survey id is added only when present, so an empty id sends no FEEDBACK_SURVEY_ID
        // extra at all.
        if (!Strings.isNullOrEmpty(activity.surveyId)) {
          intent.putExtra("FEEDBACK_SURVEY_ID", activity.surveyId);
        }

        // Starts the activity through the clicked view's context, then closes the survey activity.
        view.getContext().startActivity(intent);
        activity.finish();

        return;

      case 16:
        activity = (PostSurveyFeedbackActivity) this.target;
        activity.finish();
        return;

      case 17:
        Runnable runnable = (Runnable) this.target;
        runnable.run();
        return;

      case 18:
        runnable = (Runnable) this.target;
        runnable.run();
        return;

      case 19:
        // A notification with no key is left untouched, including its state.
        if (((NotificationPanelItemView) this.target).notificationKey != null) {
          TvNotificationManager.getInstance(((NotificationPanelItemView) this.target).getContext());
          TvNotificationManager.openNotification(((NotificationPanelItemView) this.target).notificationKey);
          NotificationPanelItemView result = (NotificationPanelItemView) this.target;
          int state = 10;
          result.setState(state);
        }

        return;
      default:
        // Every id past 19 dismisses the notification and sets state 12, without the null-key
        // check that id 19 has.
        TvNotificationManager
            .getInstance(((NotificationPanelItemView) this.target).getContext());
        TvNotificationManager.dismissNotification(((NotificationPanelItemView) this.target).notificationKey);
        ((NotificationPanelItemView) this.target).setState(12);
    }

  }
}
