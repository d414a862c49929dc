/*
 * Parcelable pair of the pin and rapt strings, written pin first. Its CREATOR must read them back
 * in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcel extends PinVerificationResult {

  public StringPairParcel(String pin, String rapt) {
    super(pin, rapt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(pin);
    dest.writeString(rapt);
  }

  public static final Parcelable.Creator CREATOR = new IndexedCreator(8);

  @Override
  public int describeContents() {
    return 0;
  }
}
