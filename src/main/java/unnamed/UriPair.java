/*
 * Parcelable pair of URIs, written as fields 1 and 2 of a framed object in that order and read
 * back through the shared CREATOR.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriPair extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new MultiCreator(1);
    public final Uri primaryUri;
    public final Uri secondaryUri;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value from beginObject is passed to finishObject to close the frame, so every field
        // must be written between these two calls.
        int header = ApiSupport.beginObject(parcel);
        ApiSupport.writeParcelable(parcel, 1, primaryUri, i);
        ApiSupport.writeParcelable(parcel, 2, secondaryUri, i);
        ApiSupport.finishObject(parcel, header);
    }

    public UriPair(Uri primaryUri, Uri secondaryUri) {
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
    }
}
