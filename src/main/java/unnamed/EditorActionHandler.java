/*
 * Routes a text field's editor actions to one of two fragments, chosen by the kind fixed at
 * construction. Kind 2 consumes every action and hands non-empty text to the feedback fragment.
 * Kind 3 reacts only to done, go or an enter key press, and asks the PIN fragment to submit when
 * the field has text. Any other kind leaves every action to the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Editor action listener; kind 2 submits the text of EditFeedbackFragment, kind 3 the password of
 * PinEntryFragment (done or enter).
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    private final Object target;
    /**
     * Read on each call to choose the branch; it is never changed after construction.
     */
    private final int kind;

    public EditorActionHandler(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        switch (this.kind) {
            case 2:
                // The feedback editor's done action submits the text; with no text it stays.
                if (!TextUtils.isEmpty(view.getText())) {
                    ((EditFeedbackFragment) this.target).submit((EditText) view);
                }
                // Consumed even when the text is empty, and whatever actionId is, so an empty
                // field keeps focus instead of moving on.
                return true;
            case 3: {
                // The event is null for plain IME actions. Only the key-down half of enter counts,
                // so the key-up of the same press returns false and does not submit a second time.
                final boolean enterPressed = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enterPressed) {
                    if (view.getText().length() > 0) {
                        ((PinEntryFragment) this.target).submitPin();
                    }
                    return true;
                }
                // Returning false lets the view handle any other action, such as next, itself.
                return false;
            }
            default:
                return false;
        }
    }
}
