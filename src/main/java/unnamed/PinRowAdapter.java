/*
 * Shows an AdapterListState in a RecyclerView: the item count and items come from the state, and
 * its adapter creates, binds and recycles each ActionViewHolder that a RowHolder wraps. Each
 * holder remembers the item it last bound, so a bind chooses between a full bind and a lighter
 * rebind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView adapter of an AdapterListState: its BaseAdapter creates and binds the holders. */
public final class PinRowAdapter extends RecyclerView.Adapter<PinRowAdapter.RowHolder> {
    private final AdapterListState state;

    public PinRowAdapter(final AdapterListState state) {
        this.state = state;
        // Gives the state a reference back to this adapter.
        state.rowAdapter = this;
    }

    @Override
    public final int getItemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final RowHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new RowHolder(this.state.adapter.onCreateViewHolder(parent));
    }

    @Override
    public final void onBindViewHolder(final RowHolder holder, final int position) {
        final Object item = this.state.items.get(position);
        // An equal item already on this holder gets onRebindViewHolder instead of a full bind.
        if (holder.item != null && holder.item.equals(item)) {
            this.state.adapter.onRebindViewHolder(holder.actionHolder, item);
        } else {
            this.state.adapter.onBindViewHolder(holder.actionHolder, item);
        }
        holder.item = item;
    }

    @Override
    public final void onViewRecycled(final RowHolder holder) {
        this.state.adapter.onViewRecycled(holder.actionHolder);
        holder.actionHolder.unbind();
        // Cleared so the holder's next bind is a full bind, even for an equal item.
        holder.item = null;
    }

    /** RecyclerView holder around an ActionViewHolder. */
    static final class RowHolder extends RecyclerView.ViewHolder {
        final ActionViewHolder actionHolder;
        /**
         * Item last bound here; null until the first bind and after recycling.
         */
        Object item;

        RowHolder(final ActionViewHolder actionHolder) {
            super(actionHolder.itemView);
            this.actionHolder = actionHolder;
        }
    }
}
