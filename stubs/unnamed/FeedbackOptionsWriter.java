/*
 * Writes the options to a parcel in one fixed order and reads them back in that same order, so a
 * change to either method must be matched in the other.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.FeedbackOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Play services' parcel writer of FeedbackOptions (and the reader behind its
 * CREATOR). The options this app sets are written in field order; j, k and s (never set here)
 * and t (never parcelled) are not.
 */
public final class FeedbackOptionsWriter {
    private FeedbackOptionsWriter() {
    }

    public static void write(FeedbackOptions options, Parcel out, int flags) {
        out.writeString(options.a);
        out.writeBundle(options.b);
        out.writeString(options.c);
        ParcelWriter.writeParcelable(out, options.d);
        out.writeString(options.e);
        ParcelWriter.writeParcelable(out, options.f);
        out.writeString(options.g);
        // A null file list is written as the count -1, so read gives null back; an empty list is
        // written as 0 and is read back as an empty list.
        if (options.h == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(options.h.size());
            for (Object file : options.h) {
                ParcelWriter.writeParcelable(out, (PiiFreeFile) file);
            }
        }
        out.writeInt(options.i ? 1 : 0);
        out.writeInt(options.l ? 1 : 0);
        out.writeParcelable(options.m, flags);
        out.writeString(options.n);
        out.writeInt(options.o ? 1 : 0);
        out.writeLong(options.p);
        out.writeInt(options.q ? 1 : 0);
        out.writeString(options.r);
    }

    public static FeedbackOptions read(Parcel in) {
        String a = in.readString();
        Bundle b = in.readBundle(FeedbackOptions.class.getClassLoader());
        String c = in.readString();
        ApplicationErrorReport d = (ApplicationErrorReport) ParcelWriter.readParcelable(in, ApplicationErrorReport.CREATOR);
        String e = in.readString();
        BitmapTeleporter f = (BitmapTeleporter) ParcelWriter.readParcelable(in, BitmapTeleporter.CREATOR);
        String g = in.readString();
        int count = in.readInt();
        List h = null;
        if (count >= 0) {
            h = new ArrayList();
            for (int index = 0; index < count; index++) {
                h.add(ParcelWriter.readParcelable(in, PiiFreeFile.CREATOR));
            }
        }
        boolean i = in.readInt() != 0;
        boolean l = in.readInt() != 0;
        Bitmap m = in.readParcelable(Bitmap.class.getClassLoader());
        String n = in.readString();
        boolean o = in.readInt() != 0;
        long p = in.readLong();
        boolean q = in.readInt() != 0;
        String r = in.readString();
        return new FeedbackOptions(a, b, c, d, e, f, g, h, i, null, null, l, m, n, o, p, q, r, null);
    }
}
