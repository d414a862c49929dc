/*
 * Handles focus reaching the pin pad's first row. It shows the row 1 title, subtitle and hint and
 * colors the rows. It then either unhighlights the action row or ends a pending first-focus state.
 * firstFocusPending is shared with PinPadClickListener, whose switch-profile action sets it; the
 * next focus gain here clears it and restores the dimmed views instead of touching the action row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;

public final class PinPadFocusListener implements View.OnFocusChangeListener {
    public final PinPadViewObfuscated pinPadView;
    public final View headerView;
    public final TextView firstLabel;
    public final Context context;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View footerView;
    public final View actionView;
    public final TextView[] firstRowViews;
    /**
     * Index passed with the first row's views.
     */
    public final int firstRowIndex;
    public final TextView[] secondRowViews;
    /**
     * Index passed with the views of both the second and third rows.
     */
    public final int secondRowIndex;
    public final TextView[] thirdRowViews;

    public PinPadFocusListener(PinPadViewObfuscated pinPadView, View headerView, TextView firstLabel, Context context, TextView secondLabel, TextView thirdLabel, View footerView, View actionView, TextView[] firstRowViews, int firstRowIndex, TextView[] secondRowViews, int secondRowIndex, TextView[] thirdRowViews) {
        this.pinPadView = pinPadView;
        this.headerView = headerView;
        this.firstLabel = firstLabel;
        this.context = context;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerView = footerView;
        this.actionView = actionView;
        this.firstRowViews = firstRowViews;
        this.firstRowIndex = firstRowIndex;
        this.secondRowViews = secondRowViews;
        this.secondRowIndex = secondRowIndex;
        this.thirdRowViews = thirdRowViews;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }

        PinPadViewObfuscated pinPadView = this.pinPadView;
        renderHints();

        // On a normal focus gain, getAsyncScreenshotBuffer gets true and the action row is
        // unhighlighted. This is the reverse of what PinPadKeyListener does on DPAD_UP.
        if (!pinPadView.firstFocusPending) {
            pinPadView.getAsyncScreenshotBuffer(true);
            pinPadView.setActionRowHighlighted(false);
        } else {
            pinPadView.firstFocusPending = false;
            // dimmableViews must hold at least four entries, or the loop throws
            // ArrayIndexOutOfBoundsException.
            View[] fadeViews = pinPadView.dimmableViews;
            // Only the first four views are restored to full opacity.
            for (int i = 0; i < 4; i++) {
                fadeViews[i].setAlpha(1.0f);
            }
        }
    }

    private void renderHints() {
        this.headerView.setVisibility(View.VISIBLE);
        this.firstLabel.setVisibility(View.VISIBLE);
        this.firstLabel.setText(this.context.getString(R.string.pin_pad_row_1_title));
        this.secondLabel.setVisibility(View.VISIBLE);
        this.secondLabel.setText(this.context.getString(R.string.pin_pad_row_1_subtitle));
        this.thirdLabel.setVisibility(View.VISIBLE);
        this.thirdLabel.setText(this.context.getString(R.string.pin_pad_row_1_hint));
        // INVISIBLE keeps the footer's space in the layout.
        this.footerView.setVisibility(View.INVISIBLE);
        this.actionView.setVisibility(View.VISIBLE);
        PinPadViewObfuscated.setTextColors(this.firstRowViews, this.firstRowIndex);
        PinPadViewObfuscated.setTextColors(this.secondRowViews, this.secondRowIndex);
        PinPadViewObfuscated.setTextColors(this.thirdRowViews, this.secondRowIndex);
    }
}
