package unnamed;

import android.view.ViewGroup;

/**
 * Binds the items of an AdapterListState to ActionViewHolders; PinRowAdapter shows them in a
 * RecyclerView. A holder shown again for an equal item is rebound instead of bound.
 */
public abstract class BaseAdapter {
    public abstract ActionViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ActionViewHolder viewHolder, Object item);

    public abstract void onRebindViewHolder(ActionViewHolder viewHolder, Object item);

    public abstract void onViewRecycled(ActionViewHolder viewHolder);
}
