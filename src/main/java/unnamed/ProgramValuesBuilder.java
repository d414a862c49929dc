package unnamed;

import android.content.ContentValues;

/**
 * Collects the column values of a preview program before it is written to the TV provider, the
 * role of the TV provider support library's PreviewProgram.Builder.
 */
public final class ProgramValuesBuilder {
    public final ContentValues values = new ContentValues();
}
