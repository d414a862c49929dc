/*
 * Focus listener whose behaviour is chosen by variant: 0 mirrors focus into the selected state of
 * a LinearLayout container and the label, any other value shows the keyboard for the label when it
 * gains focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FeedbackFocusListener implements View.OnFocusChangeListener {
    private final int variant;
    /**
     * Typed Object and cast per variant, so it must be a LinearLayout for 0 and an
     * InputMethodManager otherwise.
     */
    public final Object container;
    public final TextView label;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.variant) {
            case 0:
                int requestCode = FeedbackFragment.requestCode;
                ((LinearLayout) this.container).setSelected(hasFocus);
                this.label.setSelected(hasFocus);
                return;
            default:
                int code = FeedbackFragment.requestCode;
                if (hasFocus) {
                    ((InputMethodManager) this.container).showSoftInput(this.label, 0);
                    return;
                }
                return;
        }
    }

    public FeedbackFocusListener(Object obj, TextView textView, int variant) {
        this.variant = variant;
        this.container = obj;
        this.label = textView;
    }
}
