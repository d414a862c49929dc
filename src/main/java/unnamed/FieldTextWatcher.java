/*
 * Text watcher whose behaviour depends on mode. Mode 0 toggles the hint of a PinEntryFragment, and
 * any other mode sends the trimmed text to a TextQueryTarget's handler on each change. The target
 * is cast according to mode, so the mode and the target type must match.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    private final int mode;
    final Object target;

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.mode) {
            default: {
                return;
            }
            case 0: {
                ((PinEntryFragment)this.target).hintView.setVisibility((editable.length() > 0) ? 8 : 0);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.mode) {
            default: {}
            case 0: {}
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.mode) {
            default: {
                ((TextQueryTarget)this.target).handler.transform(charSequence.toString().trim());
                break;
            }
            case 0: {
                break;
            }
        }
    }

    public FieldTextWatcher(final Object target, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
