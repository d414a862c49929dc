/*
 * Forwards each insert, remove, move and change reported for an AdapterListState to the
 * RecyclerView adapter held in that state, looked up again on every call. While the state has no
 * rowAdapter, the reports are dropped and nothing is redrawn.
 */
package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/** Sends list updates of an AdapterListState to the RecyclerView adapter showing it. */
public final class AdapterListUpdateCallback implements ListUpdateCallback {
    private final AdapterListState state;

    public AdapterListUpdateCallback(final AdapterListState state) {
        this.state = state;
    }

    @Override
    public final void onInserted(final int position, final int count) {
        // Because rowAdapter is read per call, an adapter set after construction still gets later
        // updates; onInserted(2, 3) announces positions 2 through 4.
        if (this.state.rowAdapter != null) {
            this.state.rowAdapter.notifyItemRangeInserted(position, count);
        }
    }

    @Override
    public final void onRemoved(final int position, final int count) {
        if (this.state.rowAdapter != null) {
            this.state.rowAdapter.notifyItemRangeRemoved(position, count);
        }
    }

    @Override
    public final void onMoved(final int fromPosition, final int toPosition) {
        if (this.state.rowAdapter != null) {
            this.state.rowAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    }

    @Override
    public final void onChanged(final int position, final int count, final Object payload) {
        if (this.state.rowAdapter != null) {
            this.state.rowAdapter.notifyItemRangeChanged(position, count, payload);
        }
    }
}
