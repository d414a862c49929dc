package unnamed;

import android.content.ContentValues;

/** A preview program built from a ProgramValuesBuilder, holding its column values. */
public final class ProgramValuesHolder {
    public final ContentValues contentValues;

    public ProgramValuesHolder(ProgramValuesBuilder builder) {
        this.contentValues = builder.values;
    }
}
