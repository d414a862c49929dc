/*
 * Reduces leanback's child-selection callback to one abstract hook that subclasses implement to
 * redraw their arrows.
 */
package unnamed;

import androidx.leanback.widget.OnChildViewHolderSelectedListener;
import androidx.recyclerview.widget.RecyclerView;

/** Leanback OnChildViewHolderSelectedListener that hands each newly selected position to updateArrows. */
public abstract class ScrollListenerBase extends OnChildViewHolderSelectedListener {

    @Override
    public final void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child, int position, int subposition) {
        // subposition is dropped; only the parent, the selected holder and its position reach
        // updateArrows.
        updateArrows(parent, child, position);
    }

    public abstract void updateArrows(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position);
}
