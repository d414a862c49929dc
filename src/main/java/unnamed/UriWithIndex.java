/*
 * Parcelable holding a URI as field 1 and an integer index as field 2, written inside a framed
 * object and rebuilt through the shared CREATOR.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriWithIndex extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(19);
    public final Uri uri;
    public final int index;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ApiSupport.beginObject(parcel);
        ApiSupport.writeParcelable(parcel, 1, uri, i);
        // The index is written as a plain int field, so it keeps its full signed range.
        ApiSupport.writeInt(parcel, 2, index);
        ApiSupport.finishObject(parcel, header);
    }

    public UriWithIndex(Uri uri, int index) {
        this.uri = uri;
        this.index = index;
    }
}
