package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a list shown by a PinRowAdapter. When the list is replaced, oldItems holds the
 * previous items while the difference is sent through updateCallback.
 */
public final class AdapterListState {
    public final BaseAdapter adapter;
    public final List items = new ArrayList();
    public final List oldItems = new ArrayList();
    public ListUpdateCallback updateCallback;
    /** The RecyclerView adapter showing the items. */
    RecyclerView.Adapter rowAdapter;

    public AdapterListState(final BaseAdapter adapter) {
        this.adapter = adapter;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
