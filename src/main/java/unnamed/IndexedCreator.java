/*
 * Rebuilds parcelled objects, with the kind fixed at construction choosing the type. Kind 8 reads
 * two strings into a StringPairParcel, and kind 9 hands the parcel to SurveyNotificationData. Any
 * other kind throws from both methods.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creators selected by kind (8: StringPairParcel, 9: SurveyNotificationData). */
public final class IndexedCreator implements Parcelable.Creator {
    private final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 8:
                // Java evaluates arguments left to right, so the strings are read in the order
                // they were written.
                return new StringPairParcel(in.readString(), in.readString());
            case 9:
                return new SurveyNotificationData(in);
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 8:
                return new StringPairParcel[size];
            case 9:
                return new SurveyNotificationData[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + this.kind);
        }
    }
}
