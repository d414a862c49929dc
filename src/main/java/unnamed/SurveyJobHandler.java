/*
 * Handles the outcome of one survey fetch for a scheduled job. On success it checks the
 * notification timestamp kept in shared preferences: a posted notification past its timeout is
 * logged, cancelled and reported as declined; otherwise a survey notification is posted, or
 * reposted under the same tag and id. On failure it maps the error code to a name and a failure
 * code. Each path logs through up to two optional event loggers, the job state's and the handler's
 * own, and ends with jobFinished without a reschedule.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.libraries.tv.surveys.PresentSurveyActivity;
import com.google.android.libraries.tv.surveys.RequestSurveyJob;
import com.google.android.libraries.tv.surveys.SurveyNotificationDismissReceiver;
import com.google.common.base.Strings;

public final class SurveyJobHandler {

    final RequestSurveyJob job;
    final SurveyEventLogger eventLogger;
    /**
     * The job and its parameters are handed back to jobFinished, which each path calls exactly
     * once.
     */
    final JobParameters params;

    public SurveyJobHandler(RequestSurveyJob job, SurveyEventLogger eventLogger, JobParameters params) {
        this.job = job;
        this.eventLogger = eventLogger;
        this.params = params;
    }

    /**
     * A stored time of zero means nothing is posted; any other value is when the current
     * notification went up.
     */
    public final void onSurveyFetched(SurveyData surveyData) {
        SurveyJobState surveyBackgroundJobState = job.jobState;
        if (SurveyUtils.getNotificationPostedTime((Context) surveyBackgroundJobState.context) != 0) {
            long postedTime = SurveyUtils.getNotificationPostedTime((Context) surveyBackgroundJobState.context);
            Object clock = surveyBackgroundJobState.clock;
            // Strictly greater: with the notification posted at 1,000,000 ms and a timeout of
            // 60,000 ms, it expires only once the clock passes 1,060,000. timeoutMillis is unboxed
            // here and must not be null.
            if (System.currentTimeMillis() > postedTime + ((SurveyNotificationData) surveyBackgroundJobState.config).timeoutMillis.longValue()) {
                // The posted notification has timed out: log it, forget it and remove it.
                SurveyEventLogger surveyEventLogger = (SurveyEventLogger) surveyBackgroundJobState.eventLogger;
                if (surveyEventLogger != null) {
                    DeviceMetrics deviceMetrics = new DeviceMetrics(69);
                    MessageBuilder builder = deviceMetrics.getPlaybackState();
                    // The message is copied before mutation whenever the builder's current one is
                    // not mutable.
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ImageStats surveyEvent = (ImageStats) builder.message;
                    ImageStats defaultInstance = ImageStats.DEFAULT_INSTANCE;
                    surveyEvent.format = 3;
                    surveyEvent.width |= 2;
                    ((EventLogger) surveyEventLogger.delegate).log(deviceMetrics);
                }
                // Clearing to zero lets the next fetch open a fresh notification window.
                SurveyUtils.clearNotificationPostedTime((Context) surveyBackgroundJobState.context);
                NotificationManager notificationManager = (NotificationManager) surveyBackgroundJobState.notificationManager;
                String tag = ((SurveyNotificationData) surveyBackgroundJobState.config).getTitle();
                int importance = ((SurveyNotificationData) surveyBackgroundJobState.config).importance;
                // The config title is the tag and its importance value the id, the same pair
                // notify uses below; they must stay in step for cancel to reach the posted
                // notification.
                notificationManager.cancel(tag, importance);
                Object launcherClient = surveyBackgroundJobState.launcherClient;
                TvLauncherUtils.reportSurveyDeclined(surveyData, (Context) surveyBackgroundJobState.context);
                // The handler's own logger records format 0 here as on the posting path, so each
                // finished fetch logs format 0 once when that logger is set.
                SurveyEventLogger surveyEventLogger3 = eventLogger;
                if (surveyEventLogger3 != null) {
                    DeviceMetrics deviceMetrics = new DeviceMetrics(69);
                    MessageBuilder builder = deviceMetrics.getPlaybackState();
                    if (!builder.message.isMutable()) {
                        builder.copyOnWrite();
                    }
                    ImageStats surveyEvent = (ImageStats) builder.message;
                    ImageStats defaultInstance = ImageStats.DEFAULT_INSTANCE;
                    surveyEvent.format = 0;
                    surveyEvent.width |= 2;
                    ((EventLogger) surveyEventLogger3.delegate).log(deviceMetrics);
                }
                // false tells the scheduler not to reschedule this job.
                job.jobFinished(params, false);
                return;
            }
        } else {
            Object context = surveyBackgroundJobState.context;
            Object clock = surveyBackgroundJobState.clock;
            long currentTimeMillis = System.currentTimeMillis();
            // Starts the timeout window; a later fetch compares against this stamp.
            SurveyUtils.setNotificationPostedTime((Context) context, currentTimeMillis);
        }
        // Reached both when nothing was posted and when a posted notification has not yet expired.
        NotificationManager notificationManager2 = (NotificationManager) surveyBackgroundJobState.notificationManager;
        String tag2 = ((SurveyNotificationData) surveyBackgroundJobState.config).getTitle();
        int importance2 = ((SurveyNotificationData) surveyBackgroundJobState.config).importance;
        Context context = (Context) surveyBackgroundJobState.context;
        String defaultTitle = context.getString(R.string.survey_notification_title);
        // A non-empty custom text of the current job's config replaces the default title.
        String title = SurveyJobState.instance != null && SurveyJobState.instance.config != null && !Strings.isNullOrEmpty(((SurveyNotificationData) SurveyJobState.instance.config).extra) ? ((SurveyNotificationData) SurveyJobState.instance.config).extra : defaultTitle;
        // The content intent carries the timeout, the survey data and the config to the survey
        // activity. Deleting the notification broadcasts the dismiss-or-expire action.
        Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.ic_survey_notification).setContentTitle(title).setContentText(context.getString(R.string.survey_notification_text)).setChannelId(((SurveyNotificationData) surveyBackgroundJobState.config).channelId).setContentIntent(PendingIntent.getActivity((Context) surveyBackgroundJobState.context, 0, IntentUtils.prepareIntent(new Intent((Context) surveyBackgroundJobState.context, PresentSurveyActivity.class).putExtra("notification_timeout", ((SurveyNotificationData) surveyBackgroundJobState.config).timeoutMillis).putExtra("surveyData", surveyData).putExtra("requestSurveyConfig", (Parcelable) surveyBackgroundJobState.config)), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).setDeleteIntent(IntentUtils.createBroadcastPendingIntent((Context) surveyBackgroundJobState.context, new Intent((Context) surveyBackgroundJobState.context, SurveyNotificationDismissReceiver.class).setAction("com.google.android.libraries.tv.surveys.action.DISMISS_OR_EXPIRE_NOTIFICATION").putExtra("surveyData", surveyData))).extend(new Notification.TvExtender()).build();
        // The TV extensions bundle is the one extend(TvExtender) added, so this must run after
        // build or getBundle returns null.
        notification.extras.getBundle("android.tv.EXTENSIONS").putBoolean("suppressShowOverApps", true);
        // Posting with an existing tag and id replaces that notification instead of adding a
        // second one.
        notificationManager2.notify(tag2, importance2, notification);
        // The job state's logger records format 1 for a posted notification, while the expiry path
        // records format 3.
        SurveyEventLogger surveyEventLogger4 = (SurveyEventLogger) surveyBackgroundJobState.eventLogger;
        if (surveyEventLogger4 != null) {
            DeviceMetrics deviceMetrics = new DeviceMetrics(69);
            MessageBuilder builder = deviceMetrics.getPlaybackState();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            ImageStats surveyEvent = (ImageStats) builder.message;
            ImageStats defaultInstance = ImageStats.DEFAULT_INSTANCE;
            surveyEvent.format = 1;
            surveyEvent.width |= 2;
            ((EventLogger) surveyEventLogger4.delegate).log(deviceMetrics);
        }
        SurveyEventLogger surveyEventLogger6 = eventLogger;
        if (surveyEventLogger6 != null) {
            DeviceMetrics deviceMetrics = new DeviceMetrics(69);
            MessageBuilder builder = deviceMetrics.getPlaybackState();
            if (!builder.message.isMutable()) {
                builder.copyOnWrite();
            }
            ImageStats surveyEvent = (ImageStats) builder.message;
            ImageStats defaultInstance = ImageStats.DEFAULT_INSTANCE;
            surveyEvent.format = 0;
            surveyEvent.width |= 2;
            ((EventLogger) surveyEventLogger6.delegate).log(deviceMetrics);
        }
        job.jobFinished(params, false);
    }

    public final void onFetchFailed(int error) {
        // The job state records the failure before anything else, even when no logger is set.
        job.jobState.handleFailure();
        // The error is shifted down by one: error 2 gives FAILED_TO_FETCH_SURVEY and failure code
        // 4, 3 gives NO_AVAILABLE_SURVEY and 3, 4 gives TRIGGER_ID_NOT_SET and 2, and any other
        // value, such as 1, gives UNSUPPORTED_CRONET_ENGINE and 5.
        int i = error - 1;
        String errorName;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    errorName = "UNSUPPORTED_CRONET_ENGINE";
                } else {
                    errorName = "TRIGGER_ID_NOT_SET";
                }
            } else {
                errorName = "NO_AVAILABLE_SURVEY";
            }
        } else {
            errorName = "FAILED_TO_FETCH_SURVEY";
        }
        Log.e("RequestSurveyJob", "Failed to fetch survey. Error is: ".concat(errorName));
        SurveyEventLogger surveyEventLogger = eventLogger;
        if (surveyEventLogger != null) {
            int failureCode = 5;
            switch (i) {
                case 1:
                    failureCode = 4;
                    break;
                case 2:
                    failureCode = 3;
                    break;
                case 3:
                    failureCode = 2;
                    break;
                default:
                    break;
            }
            surveyEventLogger.logFailure(failureCode);
        }
        // Finishes without a reschedule on every error.
        job.jobFinished(params, false);
    }
}
