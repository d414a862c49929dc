package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.protobuf.contrib.android.ProtoParsers$InternalDontUse;

/**
 * Parcelable.Creator selected by kind. kind 13: the protobuf contrib parcelable
 * ProtoParsers$InternalDontUse, read back as its writeToParcel wrote it (an int size, then the
 * message bytes as a byte array); the message is parsed later from those bytes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 13:
                byte[] bytes = new byte[source.readInt()];
                source.readByteArray(bytes);
                return new ProtoParsers$InternalDontUse(bytes, null);
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 13:
                return new ProtoParsers$InternalDontUse[size];
            default:
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }
}
