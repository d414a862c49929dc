package unnamed;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/** Editor action listeners, selected by kind. */
public final class akf implements TextView.OnEditorActionListener {
    private final Object owner;
    private final int kind;

    public akf(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 2:
                // The feedback editor's done action submits the text; with no text it stays.
                if (!TextUtils.isEmpty(textView.getText())) {
                    ((EditFeedbackFragment) this.owner).submit((EditText) textView);
                }
                return true;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
