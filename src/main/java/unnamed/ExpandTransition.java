/*
 * When applied, reports the account now at position 0 of the adapter's items to the selection
 * listener as the current selection.
 */
package unnamed;

public final class ExpandTransition implements Transition2 {
    public final AccountListAdapter adapter;

    @Override
    public final void apply() {
        final AccountListAdapter adapter = this.adapter;
        adapter.selectionListener.onSelectionChanged(true, (RecordMessage)((ItemEntry)adapter.items.get(0)).record);
    }

    public ExpandTransition(final AccountListAdapter adapter) {
        this.adapter = adapter;
    }
}
