/*
 * Carries an attachment's bytes and name, parcelled name then bytes, the order CREATOR reads back;
 * names() gives "name (N bytes)", null data counting 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' file attachment of a feedback report (its FileTeleporter): the
 * file's bytes and name.
 */
public final class PiiFreeFile implements Parcelable {
    public static final Parcelable.Creator<PiiFreeFile> CREATOR = new Parcelable.Creator<PiiFreeFile>() {
        @Override
        public PiiFreeFile createFromParcel(Parcel in) {
            String name = in.readString();
            return new PiiFreeFile(in.createByteArray(), name);
        }

        @Override
        public PiiFreeFile[] newArray(int size) {
            return new PiiFreeFile[size];
        }
    };

    public final byte[] data;
    public final String filename;

    public PiiFreeFile(byte[] data, String filename) {
        this.data = data;
        this.filename = filename;
    }

    /** "name (size bytes)" of each attachment in the list. */
    static List<String> names(List attachments) {
        List<String> names = new ArrayList<>();
        if (attachments != null) {
            for (Object attachment : attachments) {
                PiiFreeFile file = (PiiFreeFile) attachment;
                names.add(file.filename + " (" + (file.data == null ? 0 : file.data.length) + " bytes)");
            }
        }
        return names;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(filename);
        out.writeByteArray(data);
    }
}
