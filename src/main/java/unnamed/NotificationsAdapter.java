package unnamed;

import android.database.Cursor;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.tvrecommendations.NotificationPanelItemView;
import com.google.android.tvrecommendations.NotificationsPanelView;

/**
 * Adapter of the notifications side panel over a NotificationContentProvider cursor with the
 * columns of PROJECTION. Rows have stable ids from their keys, so a removed notification animates
 * out. focusRunnable updates every row's focus state; PanelFocusChangeListener runs it on focus
 * changes.
 */
public final class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ItemHolder> {
    /** The columns the side panel queries, in the order bind reads them. */
    public static final String[] PROJECTION = {"sbn_key", "title", "text", "content_button_label",
            "dismiss_button_label", "dismissible", "has_content_intent"};

    public NotificationsPanelView panelView;
    public RecyclerView recyclerView;
    public final Handler handler = new Handler();
    public final Runnable focusRunnable = new Runnable() {
        @Override
        public void run() {
            RecyclerView recyclerView = NotificationsAdapter.this.recyclerView;
            if (recyclerView == null) {
                return;
            }
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (child instanceof NotificationPanelItemView) {
                    ((NotificationPanelItemView) child).updateFocusState();
                }
            }
        }
    };
    private Cursor cursor;

    public NotificationsAdapter() {
        setHasStableIds(true);
    }

    /** Shows the new rows; the caller owns both cursors (the loader closes the old one). */
    public final void swapCursor(Cursor cursor) {
        this.cursor = cursor;
        if (this.panelView != null) {
            this.panelView.deferLayoutWhileAnimating();
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.cursor == null ? 0 : this.cursor.getCount();
    }

    @Override
    public final long getItemId(int position) {
        this.cursor.moveToPosition(position);
        return this.cursor.getString(0).hashCode();
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NotificationPanelItemView view = new NotificationPanelItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(view);
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        Cursor cursor = this.cursor;
        cursor.moveToPosition(position);
        ((NotificationPanelItemView) holder.itemView).bind(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                cursor.getString(3), cursor.getString(4), cursor.getInt(5) != 0, cursor.getInt(6) != 0);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.handler.removeCallbacks(this.focusRunnable);
        this.recyclerView = null;
    }

    /** Holder of one NotificationPanelItemView. */
    public static final class ItemHolder extends AnimatedHolder {
        ItemHolder(NotificationPanelItemView itemView) {
            super(itemView);
        }
    }
}
