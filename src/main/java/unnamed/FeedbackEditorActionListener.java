/*
 * Editor action handler for the feedback field: it hides the keyboard and moves focus to an
 * empty-state or filled-state view under root, depending on whether the field has text.
 */
package unnamed;

import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

public final class FeedbackEditorActionListener implements TextView.OnEditorActionListener {
    public final InputMethodManager inputMethodManager;
    public final View root;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int requestCode = FeedbackFragment.requestCode;
        // textView must be an EditText or this cast throws.
        String text = ((EditText) textView).getText().toString();
        IBinder windowToken = textView.getWindowToken();
        this.inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
        if (TextUtils.isEmpty(text)) {
            View emptyTarget = this.root.findViewById(R.id.feedback_editor_empty_focus);
            emptyTarget.requestFocus();
            // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED, announcing the focus move.
            emptyTarget.sendAccessibilityEvent(8);
        } else {
            View filledTarget = this.root.findViewById(R.id.feedback_filled_focus);
            filledTarget.requestFocus();
            filledTarget.sendAccessibilityEvent(8);
        }
        // Returns true for every action id, consuming it so default IME handling does not run.
        return true;
    }

    public FeedbackEditorActionListener(InputMethodManager inputMethodManager, View view) {
        this.inputMethodManager = inputMethodManager;
        this.root = view;
    }
}
