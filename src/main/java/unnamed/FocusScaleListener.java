/*
 * Focus listener that enlarges a view by 0.05 on both scale axes when it gains focus and shrinks
 * it by 0.05 when it loses focus, through ChoiceDialogFragment.animateScale. SCALE_UP (mode 1) and
 * SCALE_DOWN (mode 0) both run this same calculation.
 */
package unnamed;

import android.view.View;

public final class FocusScaleListener implements View.OnFocusChangeListener {
    private final int mode;
    public static final FocusScaleListener SCALE_UP;
    public static final FocusScaleListener SCALE_DOWN;

    @Override
    public final void onFocusChange(final View view, final boolean b) {
        switch (this.mode) {
            default: {
                ChoiceDialogFragment.animateScale(view, (true == b) ? 0.05f : -0.05f);
                return;
            }
            case 0: {
                ChoiceDialogFragment.animateScale(view, (true == b) ? 0.05f : -0.05f);
                return;
            }
        }
    }

    private FocusScaleListener(final int a) {
        super();
        this.mode = a;
    }

    static {
        SCALE_UP = new FocusScaleListener(1);
        SCALE_DOWN = new FocusScaleListener(0);
    }
}
