/*
 * Handles a failed feedback send by logging the exception. When the helper holds a send-failed
 * listener, it also posts a TV notification that lets the user retry. FeedbackSubmitter attaches
 * it to the send task and passes its trigger source as description.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.tvrecommendations.feedback.SendFeedbackReceiver;

public final class FeedbackFailureListener implements FailureListener {
    public final FeedbackHelper helper;
    public final String description;

    public FeedbackFailureListener(FeedbackHelper feedbackHelper, String str) {
        helper = feedbackHelper;
        description = str;
    }

    @Override
    public final void onFailure(Exception exception) {
        Logging.logWithCause(FeedbackHelper.logger.atSevere(), "Error submitting feedback", "com/google/android/libraries/tv/feedback/internal/FeedbackHelper", "", '˸', "FeedbackHelper.java", exception);
        FeedbackHelper feedbackHelper = helper;
        VeIdentifier veIdentifier = feedbackHelper.scrubber;
        // With no value in the helper's scrubber, the failure is only logged and no notification
        // appears.
        if (veIdentifier.isPresent()) {
            SendFailedListener config = (SendFailedListener) veIdentifier.get();
            Context context = feedbackHelper.context;
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            // The channel is created on the first failure and reused afterwards; its high
            // importance is fixed at creation.
            if (notificationManager.getNotificationChannel("FeedbackSendFailedChannel") == null) {
                notificationManager.createNotificationChannel(new NotificationChannel("FeedbackSendFailedChannel", context.getString(R.string.feedback_send_failed_channel_name), NotificationManager.IMPORTANCE_HIGH));
            }
            // The fixed tag and id 7 make a later failure replace the earlier notification instead
            // of adding a second one. Tapping it sends an intent to SendFeedbackReceiver with
            // description as FEEDBACK_DESCRIPTION and FEEDBACK_RETRY_SOURCE_NOTIFICATIONS as the
            // trigger source. Auto-cancel then removes the notification.
            notificationManager.notify("feedback_send_failed_notification", 7, new Notification.Builder(context, "FeedbackSendFailedChannel").setContentTitle(context.getString(R.string.feedback_send_failed_notification_title)).setContentText(context.getString(R.string.feedback_send_failed_notification_content)).setSmallIcon(R.drawable.quantum_ic_warning_vd_theme_24).setAutoCancel(true).setContentIntent(PendingIntents.create(context, new Intent("com.google.android.tvlauncher.action.LAUNCH_FEEDBACK_UI").putExtra("FEEDBACK_DESCRIPTION", description).putExtra("FEEDBACK_TRIGGER_SOURCE", "FEEDBACK_RETRY_SOURCE_NOTIFICATIONS").setPackage("com.google.android.tvrecommendations").setClass(context, SendFeedbackReceiver.class))).extend(new Notification.TvExtender()).build());
        }
    }
}
