package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The PinVerificationResult a PIN check produces; parcelled as pin then rapt. */
public final class PinVerificationResultParcel extends PinVerificationResult {
    public static final Parcelable.Creator<PinVerificationResultParcel> CREATOR = new Parcelable.Creator<PinVerificationResultParcel>() {
        @Override
        public PinVerificationResultParcel createFromParcel(final Parcel in) {
            return new PinVerificationResultParcel(in.readString(), in.readString());
        }

        @Override
        public PinVerificationResultParcel[] newArray(final int size) {
            return new PinVerificationResultParcel[size];
        }
    };

    public PinVerificationResultParcel(final String pin, final String rapt) {
        super(pin, rapt);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.pin);
        dest.writeString(this.rapt);
    }
}
