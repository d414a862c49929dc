/*
 * Adds a fixed bottom gap, read from a dimension resource, under every list row; the other offsets
 * are left unchanged.
 */
package unnamed;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

final class BottomSpacingDecoration extends ItemDecoration
{
    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView) {
        rect.bottom = view.getResources().getDimensionPixelSize(R.dimen.account_list_bottom_spacing);
    }

    public BottomSpacingDecoration() {
    }
}
