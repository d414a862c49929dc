/*
 * Draws a row of PIN digit indicators and moves a marker along them as digits are entered.
 * setPinLength inflates one child per digit, adds end spacing to every child except the last, and
 * then calls setCurrentIndex(0). setCurrentIndex refreshes only the children between the old and
 * new index. Children before the index show their entered-digit view, the child at the index shows
 * its current marker in place of its bullet, and later children show bullets.
 */
package com.google.android.libraries.tv.reauth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Container that creates and manages a row of PIN digit indicator views.
 */
final class PinIndicatorsContainer extends LinearLayout {
    private final LayoutInflater inflater;
    private int currentIndex;
    /**
     * Number of digits; index pinCount has no bullet child, so an index equal to pinCount means
     * every digit is entered.
     */
    private int pinCount;

    public PinIndicatorsContainer(final Context context) {
        this(context, (AttributeSet) null);
    }

    /**
     * Appends pinLength children to any that already exist; with length 4, children 0 to 2 get the
     * end margin and child 3 gets none.
     */
    final void setPinLength(final int pinLength) {
        pinCount = pinLength;
        final int indicatorMargin = (int) getResources().getDimension(R.dimen.pin_indicator_spacing);
        for (int i = 0; i < pinLength; ++i) {
            final View indicatorView = inflater.inflate(R.layout.pin_indicator, this, false);
            if (i < pinLength - 1) {
                final LayoutParams params = (LayoutParams) indicatorView.getLayoutParams();
                params.setMarginEnd(indicatorMargin);
                indicatorView.setLayoutParams(params);
            }
            addView(indicatorView);
        }
        setCurrentIndex(0);
    }

    /**
     * For example, going from index 2 to 4 visits 2, 3 and 4. Children 1 to 3 show their entered
     * digit, child 2 gets its bullet back and child 4 shows the marker. Going back from 4 to 2
     * hides the entered digits of children 2 and 3 and puts the marker on child 2.
     */
    final void setCurrentIndex(final int newIndex) {
        final int oldIndex = currentIndex;
        final int startIndex = Math.min(newIndex, oldIndex);
        final int endIndex = Math.max(newIndex, oldIndex);

        currentIndex = newIndex;

        for (int index = startIndex; index <= endIndex; ++index) {
            // Index i controls the entered-digit view of child i-1, which is visible when i is at
            // most newIndex. Index 0 has no earlier child to update.
            final ViewGroup digitIndicator = (index <= 0) ? null : ((ViewGroup) getChildAt(index - 1));
            final ViewGroup bulletIndicator = (index >= pinCount) ? null : ((ViewGroup) getChildAt(index));
            if (digitIndicator != null) {
                digitIndicator.findViewById(R.id.pin_entered_digit).setVisibility(
                        (index <= newIndex) ? View.VISIBLE : View.INVISIBLE);
            }
            if (bulletIndicator != null) {
                bulletIndicator.findViewById(R.id.current_pin_digit_indicator).setVisibility(
                        (index == newIndex) ? View.VISIBLE : View.INVISIBLE);
                bulletIndicator.findViewById(R.id.pin_bullet_indicator).setVisibility(
                        (index == newIndex) ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    public PinIndicatorsContainer(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinIndicatorsContainer(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor delegates here, so the inflater is always set before setPinLength
     * can use it.
     */
    public PinIndicatorsContainer(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflater = LayoutInflater.from(context);
    }
}
