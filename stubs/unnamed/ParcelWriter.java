package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for Play services' binder parcel helpers: a parcelable goes in behind a presence flag;
 * a reply's exception, if any, is thrown.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkException(Parcel reply) {
        reply.readException();
    }
}
