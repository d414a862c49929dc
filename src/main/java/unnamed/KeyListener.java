/*
 * Handles keys on list rows. For kind 3, centre or enter is consumed on both the down and up
 * events. Only on the up event does the adapter record the row's stable id and tell its listener
 * about the row's account.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of list rows; kind 3 is a row of the account picker: D-pad centre or enter picks
 * the row's account.
 */
public final class KeyListener implements View.OnKeyListener {
    private final Object target;
    private final int kind;

    public KeyListener(final Object target, final int kind, final byte[] marker) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent event) {
        switch (this.kind) {
            case 3: {
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER && keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                final AccountViewHolder holder = (AccountViewHolder) this.target;
                final int position = holder.getBindingAdapterPosition();
                // A negative position means the holder is not bound to an adapter position; the
                // key is still consumed.
                if (event.getAction() == KeyEvent.ACTION_UP && position >= 0) {
                    final AccountListAdapter adapter = holder.adapter;
                    // The stored index is the row's position in the original list (its ItemEntry
                    // id), not its adapter position.
                    adapter.selectedIndex = (int) ((ItemEntry) adapter.items.get(position)).id;
                    adapter.selectionListener.onSelectionChanged(false, (RecordMessage) ((ItemEntry) adapter.items.get(position)).record);
                }
                return true;
            }
            default:
                // Other kinds consume no keys.
                return false;
        }
    }
}
