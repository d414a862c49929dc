package com.google.android.gms.feedback;

import android.app.ApplicationErrorReport;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.List;

import unnamed.ClientBuilderBase;
import unnamed.FeedbackCallback;
import unnamed.FeedbackOptionsWriter;
import unnamed.FeedbackProto;
import unnamed.SyncAccountSettings;

/**
 * Stands in for Play services' FeedbackOptions: what one feedback report carries to the feedback
 * service, under the library's obfuscated field names (a account email, b extra strings, c
 * category, d error report, e description, f screenshot teleporter, g theme, h file
 * attachments, i anonymous, j/k/s parts this app never sets, l pii-free lock, m screenshot, n report
 * id, o from a file, p timestamp, q include system logs, r package name, t api client builder, not
 * parcelled). Parcelled by FeedbackOptionsWriter, read back by CREATOR.
 */
public class FeedbackOptions implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return FeedbackOptionsWriter.read(in);
        }

        @Override
        public Object[] newArray(int size) {
            return new FeedbackOptions[size];
        }
    };

    public String a;
    public Bundle b;
    public String c;
    public ApplicationErrorReport d;
    public String e;
    public BitmapTeleporter f;
    public String g;
    public List h;
    public boolean i;
    public FeedbackProto j;
    public FeedbackCallback k;
    public boolean l;
    public Bitmap m;
    public String n;
    public boolean o;
    public long p;
    public boolean q;
    public String r;
    public SyncAccountSettings s;
    public ClientBuilderBase t;

    public FeedbackOptions(String a, Bundle b, String c, ApplicationErrorReport d, String e,
            BitmapTeleporter f, String g, List h, boolean i, FeedbackProto j, FeedbackCallback k,
            boolean l, Bitmap m, String n, boolean o, long p, boolean q, String r,
            SyncAccountSettings s) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        FeedbackOptionsWriter.write(this, out, flags);
    }
}
