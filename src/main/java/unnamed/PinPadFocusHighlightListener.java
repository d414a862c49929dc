/*
 * Updates a three-row pin pad's header, labels and row highlighting when a row gains focus. Mode 0
 * shows the row 3 title, subtitle and hint, and any other mode shows the row 2 texts. In both
 * modes the header, labels and action view become visible and the footer becomes invisible. Each
 * row's views are then passed to setTextColors with one of two stored indexes: the focused row
 * gets thirdRowIndex and the other rows get firstRowIndex. Losing focus changes nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;

public final class PinPadFocusHighlightListener implements View.OnFocusChangeListener {

    /**
     * Selects the row 3 texts (0) or the row 2 texts (any other value).
     */
    private final int mode;
    /**
     * Index passed with the focused row's views.
     */
    public final int thirdRowIndex;
    /**
     * Index passed with the views of the rows that do not have focus.
     */
    public final int firstRowIndex;

    public final Context context;
    public final View headerView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final View footerView;
    public final View actionView;
    public final TextView[] firstRowViews;
    public final TextView[] secondRowViews;
    public final TextView[] thirdRowViews;

    /**
     * Both constructors store the same fields and differ only in where the int for thirdRowIndex
     * sits in the argument list; column always becomes firstRowIndex.
     */
    public PinPadFocusHighlightListener(View headerView,
                                 TextView firstLabel,
                                 Context context,
                                 TextView secondLabel,
                                 TextView thirdLabel,
                                 View footerView,
                                 View actionView,
                                 TextView[] firstRowViews,
                                 int column,
                                 TextView[] secondRowViews,
                                 int row,
                                 TextView[] thirdRowViews,
                                 int mode) {
        this.mode = mode;
        this.headerView = headerView;
        this.firstLabel = firstLabel;
        this.context = context;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerView = footerView;
        this.actionView = actionView;
        this.firstRowViews = firstRowViews;
        this.firstRowIndex = column;
        this.secondRowViews = secondRowViews;
        this.thirdRowViews = thirdRowViews;
        this.thirdRowIndex = row;
    }

    public PinPadFocusHighlightListener(View headerView,
                                 TextView firstLabel,
                                 Context context,
                                 TextView secondLabel,
                                 TextView thirdLabel,
                                 View footerView,
                                 View actionView,
                                 TextView[] firstRowViews,
                                 int column,
                                 TextView[] secondRowViews,
                                 TextView[] thirdRowViews,
                                 int index,
                                 int mode) {
        this.mode = mode;
        this.headerView = headerView;
        this.firstLabel = firstLabel;
        this.context = context;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerView = footerView;
        this.actionView = actionView;
        this.firstRowViews = firstRowViews;
        this.firstRowIndex = column;
        this.secondRowViews = secondRowViews;
        this.thirdRowViews = thirdRowViews;
        this.thirdRowIndex = index;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                if (hasFocus) {
                    headerView.setVisibility(View.VISIBLE);
                    firstLabel.setVisibility(View.VISIBLE);
                    firstLabel.setText(context.getString(R.string.pin_pad_row_3_title));
                    secondLabel.setVisibility(View.VISIBLE);
                    secondLabel.setText(context.getString(R.string.pin_pad_row_3_subtitle));
                    thirdLabel.setVisibility(View.VISIBLE);
                    thirdLabel.setText(context.getString(R.string.pin_pad_row_3_hint));
                    // INVISIBLE hides the footer but keeps its layout space.
                    footerView.setVisibility(View.INVISIBLE);
                    actionView.setVisibility(View.VISIBLE);
                    // In mode 0 the third row is the focused one, so only the third row receives
                    // thirdRowIndex.
                    PinPadViewObfuscated.setTextColors(firstRowViews, firstRowIndex);
                    PinPadViewObfuscated.setTextColors(secondRowViews, firstRowIndex);
                    PinPadViewObfuscated.setTextColors(thirdRowViews, thirdRowIndex);
                }
                return;
            default:
                if (hasFocus) {
                    headerView.setVisibility(View.VISIBLE);
                    firstLabel.setVisibility(View.VISIBLE);
                    firstLabel.setText(context.getString(R.string.pin_pad_row_2_title));
                    secondLabel.setVisibility(View.VISIBLE);
                    secondLabel.setText(context.getString(R.string.pin_pad_row_2_subtitle));
                    thirdLabel.setVisibility(View.VISIBLE);
                    thirdLabel.setText(context.getString(R.string.pin_pad_row_2_hint));
                    footerView.setVisibility(View.INVISIBLE);
                    actionView.setVisibility(View.VISIBLE);
                    PinPadViewObfuscated.setTextColors(firstRowViews, firstRowIndex);
                    // Here the second row is the focused one, so it receives thirdRowIndex while
                    // the first and third rows get firstRowIndex.
                    PinPadViewObfuscated.setTextColors(secondRowViews, thirdRowIndex);
                    PinPadViewObfuscated.setTextColors(thirdRowViews, firstRowIndex);
                }
        }
    }
}
