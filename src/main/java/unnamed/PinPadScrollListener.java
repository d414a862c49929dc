/*
 * Keeps the action row's scroll arrows in step with the selected position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;

public final class PinPadScrollListener extends ScrollListenerBase {
    final PinPadViewObfuscated pinPadView;
    final View leftArrow;
    final View rightArrow;

    public PinPadScrollListener(PinPadViewObfuscated pinPadView, View leftArrow, View rightArrow) {
        this.pinPadView = pinPadView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    public final void updateArrows(RecyclerView recyclerView, final RecyclerView.ViewHolder recyclerHolder, int position) {
        // The left arrow is made visible on every call, whatever the position.
        this.leftArrow.setVisibility(View.VISIBLE);

        PinPadViewObfuscated pinPadView = this.pinPadView;
        View rightArrow = this.rightArrow;

        // The right arrow shows only when the row overflows and the position is neither 0 nor the
        // last item. For example, with 5 items position 2 shows it, while positions 0 and 4 hide
        // it.
        if (pinPadView.actionRowOverflows) {
            // At position 0 the right arrow is hidden even when the content overflows.
            if (position == 0) {
                rightArrow.setVisibility(View.INVISIBLE);
                return;
            }

            if (position == (pinPadView.actionListState.getItemCount() - 1)) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else {
                rightArrow.setVisibility(View.VISIBLE);
            }
        } else {

            rightArrow.setVisibility(View.INVISIBLE);
        }
    }
}
