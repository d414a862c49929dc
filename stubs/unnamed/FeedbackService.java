package unnamed;

import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for the Play services feedback service (its binder interface): a report sent with
 * code 7 (FeedbackOptions) or 3 (ErrorReport) is read back from the parcel, kept in SENT, in the
 * order sent, and written to the log; the reply says the report was taken. Any other code is
 * answered with an exception, and so is every report while the service is set to refuse them (as
 * Play services does when it cannot take a report).
 */
public final class FeedbackService {
    private static final String TAG = "FeedbackService";
    public static final List<FeedbackOptions> SENT = Collections.synchronizedList(new ArrayList<>());
    /** While true, reports are refused and not kept. */
    public static volatile boolean refusing;

    private final String callingPackage;

    FeedbackService(String callingPackage) {
        this.callingPackage = callingPackage;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            FeedbackOptions options;
            if (code == 7) {
                options = (FeedbackOptions) ParcelWriter.readParcelable(data, FeedbackOptions.CREATOR);
            } else if (code == 3) {
                ErrorReport report = (ErrorReport) ParcelWriter.readParcelable(data, ErrorReport.CREATOR);
                options = report == null ? null : report.options;
            } else {
                reply.writeException(new UnsupportedOperationException("Unknown transaction " + code));
                reply.setDataPosition(0);
                return reply;
            }
            if (options == null) {
                reply.writeException(new IllegalArgumentException("No feedback report"));
            } else if (refusing) {
                Log.w(TAG, "Feedback from " + callingPackage + " refused: id=" + options.n);
                reply.writeException(new IllegalStateException("Feedback service unavailable"));
            } else {
                SENT.add(options);
                Log.i(TAG, "Feedback from " + callingPackage + " (transaction " + code + "): id="
                        + options.n + ", description=" + options.e + ", anonymous=" + options.i
                        + ", strings=" + (options.b == null ? "[]" : new ArrayList<>(options.b.keySet()))
                        + ", files=" + PiiFreeFile.names(options.h) + ", screenshot=" + (options.m != null));
                reply.writeNoException();
            }
        } finally {
            data.recycle();
        }
        reply.setDataPosition(0);
        return reply;
    }
}
