/*
 * Back-press handler for the edit screen, enabled from construction: with no view or an empty text
 * box it finishes the activity, otherwise it submits the text through the fragment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.ViewCompat;

final class EditBackCallback extends OnBackPressedCallback {
    final EditFeedbackFragment fragment;

    public EditBackCallback(EditFeedbackFragment editFeedbackFragment) {
        super(true);
        this.fragment = editFeedbackFragment;
    }

    @Override
    public final void handleOnBackPressed() {
        View view = this.fragment.getView();
        // Whitespace-only text is not empty here, so it is submitted rather than discarded.
        if (view == null || TextUtils.isEmpty(((EditText) ViewCompat.requireViewById(view, R.id.edit_feedback_text)).getText().toString())) {
            this.fragment.requireActivity().finish();
            return;
        }
        EditFeedbackFragment editFeedbackFragment = this.fragment;
        editFeedbackFragment.submit((EditText) ViewCompat.requireViewById(editFeedbackFragment.getView(), R.id.edit_feedback_text));
    }
}
