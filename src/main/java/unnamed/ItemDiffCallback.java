package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Compares the previous items of an AdapterListState (oldItems) with the list replacing them.
 * Items are the same, and unchanged, when they are equal.
 */
public final class ItemDiffCallback extends DiffUtil.Callback {
    private final AdapterListState state;
    private final List newItems;

    public ItemDiffCallback(final AdapterListState state, final List newItems) {
        this.state = state;
        this.newItems = newItems;
    }

    @Override
    public final int getOldListSize() {
        return this.state.oldItems.size();
    }

    @Override
    public final int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
        return this.state.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }

    @Override
    public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
        return this.state.oldItems.get(oldItemPosition).equals(this.newItems.get(newItemPosition));
    }
}
