/*
 * Finishes a collapse after rows have been removed. It replaces the fixed height pinned by
 * AccountPickerFragment.setExpanded with the height code -2, disables row 0, shows its expand
 * arrow and rotates the arrow back to 0 degrees. Row 0 must have a laid-out holder when apply
 * runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class CollapseTransition implements Transition2 {
    public final AccountListAdapter adapter;
    public final ViewGroup.LayoutParams params;

    @Override
    public final void apply() {
        this.params.height = -2;
        this.adapter.recyclerView.setLayoutParams(this.params);
        final AccountViewHolder accountViewHolder = (AccountViewHolder)this.adapter.recyclerView.findViewHolderForAdapterPosition(0);
        accountViewHolder.itemView.setEnabled(false);
        accountViewHolder.expandArrow.setVisibility(View.VISIBLE);
        accountViewHolder.expandArrow.animate().rotation(0.0f);
    }

    public CollapseTransition(final AccountListAdapter adapter, final ViewGroup.LayoutParams params) {
        this.adapter = adapter;
        this.params = params;
    }
}
