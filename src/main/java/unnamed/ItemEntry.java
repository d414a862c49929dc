package unnamed;

/** An account of the account picker with its position in the original list (its stable id). */
public final class ItemEntry {
    public final long id;
    public final RecordMessage record;

    public ItemEntry(final int index, final RecordMessage record) {
        this.id = index;
        this.record = record;
    }
}
