package com.google.protobuf.contrib.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import unnamed.ParcelCreator;
import unnamed.Preconditions;

/** Parcelable implementation that wraps the bytes of a protocol buffer. */
public final class ProtoParsers$InternalDontUse implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelCreator(13);

  /** Bytes of the wrapped protocol buffer message, filled in lazily by {@link #writeToParcel}. */
  public volatile byte[] a;
  /**
   * b may be null when only bytes were given. The constructor guarantees that a or b is set.
   */
  public volatile MessageLite b;

  /**
   * Constructs a wrapper around the given bytes and/or message. One of the parameters may be null,
   * and the other must be present.
   */
  public ProtoParsers$InternalDontUse(byte[] bytes, MessageLite message) {
    // At least one of bytes or message must be non-null, or construction fails.
    Preconditions.checkArgument(
        bytes != null || message != null, "Must have a message or bytes");
    this.a = bytes;
    this.b = message;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    byte[] tempBytes = a;
    if (tempBytes == null) {
      // With no cached bytes, b is non-null, and the message is serialized into a buffer of
      // exactly its serialized size.
      tempBytes = new byte[b.getSerializedSize()];
      try {
        b.writeTo(CodedOutputStream.newInstance(tempBytes));
      } catch (IOException e) {
        // Writing into a buffer of exactly the right size is not expected to fail, so an
        // IOException is raised as an AssertionError.
        throw new AssertionError(e);
      }
      // Now that we know we can marshal successfully, store the result.
      // It doesn't matter if another thread does the same thing.
      a = tempBytes;
    }
    // Write out the byte array
    dest.writeInt(tempBytes.length);
    // writeByteArray writes its own length prefix after the explicit int. A reader must therefore
    // consume the int first, then the array.
    dest.writeByteArray(tempBytes);
  }
}
