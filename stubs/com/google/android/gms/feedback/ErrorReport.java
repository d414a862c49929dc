package com.google.android.gms.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import unnamed.ParcelWriter;

/**
 * Stands in for Play services' ErrorReport: the older form in which a feedback report goes to the
 * feedback service, made from the report's FeedbackOptions and the directory (the app's cache)
 * where the service may keep the report's large parts.
 */
public final class ErrorReport implements Parcelable {
    public static final Parcelable.Creator<ErrorReport> CREATOR = new Parcelable.Creator<ErrorReport>() {
        @Override
        public ErrorReport createFromParcel(Parcel in) {
            FeedbackOptions options = (FeedbackOptions) ParcelWriter.readParcelable(in, FeedbackOptions.CREATOR);
            return new ErrorReport(options, new File(in.readString()));
        }

        @Override
        public ErrorReport[] newArray(int size) {
            return new ErrorReport[size];
        }
    };

    public final FeedbackOptions options;
    public final File cacheDir;

    public ErrorReport(FeedbackOptions options, File cacheDir) {
        this.options = options;
        this.cacheDir = cacheDir;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        ParcelWriter.writeParcelable(out, options);
        out.writeString(cacheDir.getPath());
    }
}
