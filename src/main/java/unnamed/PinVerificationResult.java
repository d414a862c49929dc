/*
 * Value object pairing a PIN with its RAPT, compared and hashed by both strings; writing to a
 * parcel is left to subclasses.
 */
package unnamed;

import android.os.Parcelable;

abstract class PinVerificationResult implements Parcelable {
  /** Pin used for verification */
  public String pin;

  /** RAPT corresponding to the pin verification. */
  public String rapt;

  public PinVerificationResult(String pin, String rapt) {
    // pin is checked before rapt, so when both are null the message is "Null pin".
    if (pin == null) {
      throw new NullPointerException("Null pin");
    }
    this.pin = pin;
    if (rapt == null) {
      throw new NullPointerException("Null rapt");
    }
    this.rapt = rapt;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PinVerificationResult) {
      PinVerificationResult that = (PinVerificationResult) o;
      if (pin.equals(that.pin) && rapt.equals(that.rapt)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Only pin's hash is mixed and multiplied, so swapping the pin and rapt values changes the
    // result.
    return (pin.hashCode() ^ 1000003) * 1000003 ^ rapt.hashCode();
  }

  @Override
  public final String toString() {
    return "PinVerificationResult{pin=" + pin + ", rapt=" + rapt + "}";
  }

  /**
   * Leaves pin and rapt null, so equals and hashCode throw NullPointerException until both are
   * assigned.
   */
  public PinVerificationResult() {
  }
}
