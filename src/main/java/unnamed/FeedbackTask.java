/*
 * Runs one feedback submission on a connected feedback client. doExecute can first measure the
 * parcelled options against a configured size limit. A flag then decides whether the options
 * themselves or an ErrorReport built from them go to the remote service. The task is marked
 * successful once the reply check passes. A failed task reports the status it is given, or a fixed
 * default status when that is null.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;

final class FeedbackTask extends ApiCall {
    final FeedbackOptions options;

    public FeedbackTask(GoogleApiClient googleApiClient, FeedbackOptions options) {
        super(FeedbackApi.API, googleApiClient);
        this.options = options;
    }

    @Override
    protected final void doExecute(AnyClient anyClient) {
        FeedbackClient feedbackClient = (FeedbackClient) anyClient;

        // Measure the parcelled options and refuse them when they exceed the configured limit.
        if (((Boolean) FeedbackFlags.CHECK_OPTIONS_SIZE.get()).booleanValue()) {
            // This parcel is used only to count bytes and is recycled at once; the options are
            // written again for the real call.
            Parcel in = Parcel.obtain();
            FeedbackOptionsWriter.write(options, in, 0);
            int size = in.dataSize();
            in.recycle();
            // A size equal to the limit passes; only a larger size throws, and then nothing is
            // sent and no result is set.
            if (size > ((Integer) FeedbackFlags.MAX_OPTIONS_SIZE.get()).intValue()) {
                throw new IllegalStateException("Max allowed feedback options size of " + FeedbackFlags.MAX_OPTIONS_SIZE.get().toString() + " exceeded, you are passing in feedback options of " + size + " size.");
            }
        }
        // The flag chooses the payload: the raw options sent with transaction code 7, or an
        // ErrorReport sent with code 3.
        if (((Boolean) FeedbackFlags.USE_SERVICE_OPTIONS.get()).booleanValue()) {
            FeedbackService service = (FeedbackService) feedbackClient.getService();
            Parcel data = service.obtainParcel();
            ParcelWriter.writeParcelable(data, options);
            Parcel reply = service.transact(7, data);
            try {
                // Checks the reply for a remote exception; the finally block recycles the reply
                // whether or not that check throws.
                ParcelWriter.checkException(reply);
            } finally {
                reply.recycle();
            }
        } else {
            FeedbackService service = (FeedbackService) feedbackClient.getService();
            // The report is built from the options together with the app's cache directory.
            ErrorReport errorReport = new ErrorReport(options, feedbackClient.context.getCacheDir());
            Parcel data = service.obtainParcel();
            ParcelWriter.writeParcelable(data, errorReport);
            Parcel reply = service.transact(3, data);
            try {
                ParcelWriter.checkException(reply);
            } finally {
                reply.recycle();
            }
        }
        // Reached only when neither send path threw.
        setResult(Status.RESULT_SUCCESS);
    }

    @Override
    public final Result createFailedResult(Status status) {
        // A null status maps to a fixed default status, so a failed result always carries one.
        return status == null ? Status.c : status;
    }
}
