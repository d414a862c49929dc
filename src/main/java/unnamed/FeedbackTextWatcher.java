/*
 * Keeps FeedbackFragment in step with the feedback text on each change. The attach button is
 * enabled only while text exists, and the other four controls get their next focus pointed at the
 * empty-state or filled-state view. The text is also copied into the fragment's feedbackText. Only
 * onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.Switch;

final class FeedbackTextWatcher implements TextWatcher {
    final Button attachButton;
    final Button clearButton;
    final FeedbackFragment fragment;
    final Button helpButton;
    final Switch toggle;
    final Button submitButton;

    /**
     * Argument order matters: the first button is the one enabled and disabled, and the rest only
     * get focus targets.
     */
    public FeedbackTextWatcher(FeedbackFragment feedbackFragment, Button button, Button button2, Button button3, Switch switchView, Button button4) {
        this.fragment = feedbackFragment;
        this.attachButton = button;
        this.clearButton = button2;
        this.helpButton = button3;
        this.toggle = switchView;
        this.submitButton = button4;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Null or zero-length text counts as empty; whitespace-only text counts as filled.
        if (TextUtils.isEmpty(charSequence)) {
            this.fragment.disableButton(this.attachButton);
            FeedbackFragment.setNextFocus(this.clearButton, R.id.feedback_empty_focus);
            FeedbackFragment.setNextFocus(this.helpButton, R.id.feedback_empty_focus);
            FeedbackFragment.setNextFocus(this.toggle, R.id.feedback_empty_focus);
            FeedbackFragment.setNextFocus(this.submitButton, R.id.feedback_empty_focus);
        } else {
            this.fragment.enableButton(this.attachButton);
            FeedbackFragment.setNextFocus(this.clearButton, R.id.feedback_filled_focus);
            FeedbackFragment.setNextFocus(this.helpButton, R.id.feedback_filled_focus);
            FeedbackFragment.setNextFocus(this.toggle, R.id.feedback_filled_focus);
            FeedbackFragment.setNextFocus(this.submitButton, R.id.feedback_filled_focus);
        }
        // Stored on every change, so feedbackText matches the field without waiting for a submit.
        this.fragment.feedbackText = charSequence.toString();
    }
}
