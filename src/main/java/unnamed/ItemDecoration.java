/*
 * Lets subclasses supply item offsets without RecyclerView.State: the final override forwards to a
 * three-argument method, which by default clears every offset.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.ItemDecoration whose offsets do not depend on the recycler state. */
public abstract class ItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        getItemOffsets(outRect, view, parent);
    }

    /**
     * Subclasses override this; the zero rect means no spacing.
     */
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
    }
}
