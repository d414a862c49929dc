/*
 * Parcelable wrapper that carries one ParcelFileDescriptor across a binder call. The descriptor is
 * written as field 1 of a framed object, and instances are rebuilt through the shared CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

public final class FileDescriptorHolder extends ParcelableBase {
    public static final Parcelable.Creator CREATOR = new IndexedCreator(20);
    public final ParcelFileDescriptor fileDescriptor;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ParcelFileDescriptor fileDescriptor = this.fileDescriptor;
        int header = ApiSupport.beginObject(parcel);
        // The caller's flags are ORed with 1 (Parcelable.PARCELABLE_WRITE_RETURN_VALUE) before the
        // descriptor is written.
        ApiSupport.writeParcelable(parcel, 1, fileDescriptor, i | 1);
        ApiSupport.finishObject(parcel, header);
    }

    public FileDescriptorHolder(ParcelFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
