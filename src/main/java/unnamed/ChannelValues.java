/*
 * Pairs an integer channel type with a ContentValues. Two instances are equal only when both the
 * type and the values match.
 */
package unnamed;

import android.content.ContentValues;

import java.util.Objects;

public final class ChannelValues {
    private final int channelType;
    public final ContentValues values;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChannelValues)) {
            return false;
        }
        ChannelValues channelValues = (ChannelValues) obj;
        return this.channelType == channelValues.channelType && this.values.equals(channelValues.values);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.channelType), this.values});
    }

    /**
     * Takes count as the type and casts storage to ContentValues. A storage of any other type
     * fails here with ClassCastException.
     */
    public ChannelValues(ImageViewHelper imageViewHelper) {
        this.channelType = imageViewHelper.count;
        this.values = (ContentValues) imageViewHelper.storage;
    }
}
