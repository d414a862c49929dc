/*
 * Routes a view click by kind. Kind 20 dismisses the target dialog, and every other kind throws.
 */
package unnamed;

import android.view.View;

/** Click listener; kind 20 closes the obfuscated PIN entry tutorial (ThemedDialogFragment). */
public final class ClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickListener(final Object target, final int kind, final byte[] marker) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 20:
                ((ThemedDialogFragment) this.target).dismiss();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
