/*
 * Starts the feedback flow. onCreate hides the window, parses FeedbackArguments from the
 * FEEDBACK_ARGUMENTS extra, assigns a new feedbackId and may trigger a bugreport. It then queues
 * system-log collection on the helper's serial executor and starts a DelayTimer whose finish shows
 * the first fragment and fades the window in. onDestroy queues an update on the same executor and
 * cancels the timer. Failures of each queued task are only logged.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AppCompatActivity;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public class FeedbackActivity extends AppCompatActivity {
    private static final eke logger = eke.k("com/google/android/libraries/tv/feedback/ui/AbstractFeedbackActivity");
    CountDownTimer delayTimer;
    private FeedbackHelper controller;
    /**
     * Empty until onCreate replaces it; DelayTimer reads it when it finishes.
     */
    public String feedbackId = "";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.controller = FeedbackHelper.getInstance();
        ServiceFactory.checkMainThread();
        // Kept invisible until DelayTimer.onFinish animates alpha back to 1.
        getWindow().getDecorView().setAlpha(0.0f);
        Bundle extras = getIntent().getExtras();
        int startupDelayMs = getStartupDelayMs();
        FeedbackArguments feedbackArguments = FeedbackArguments.DEFAULT_INSTANCE;
        // Missing extras, a missing array or a parse failure all leave the default instance in
        // place.
        if (!(extras == null || extras.getByteArray("FEEDBACK_ARGUMENTS") == null)) {
            try {
                byte[] byteArray = extras.getByteArray("FEEDBACK_ARGUMENTS");
                fcg parsed = fcg.p(FeedbackArguments.DEFAULT_INSTANCE, byteArray, 0, byteArray.length, ExtensionRegistryLite.getEmptyRegistry());
                fcg.C(parsed);
                feedbackArguments = (FeedbackArguments) parsed;
            } catch (InvalidProtocolBufferException e) {
                Logging.logWithCause(logger.e(), "Failed to parse arguments proto.", "com/google/android/libraries/tv/feedback/ui/AbstractFeedbackActivity", "onCreateInternal", 'O', "AbstractFeedbackActivity.java", e);
            }
        }
        // Regenerated on every onCreate, including recreation, as the current epoch milliseconds
        // in decimal.
        this.feedbackId = Long.toString(System.currentTimeMillis());
        FeedbackRequest feedbackRequest = feedbackArguments.details;
        if (feedbackRequest == null) {
            feedbackRequest = FeedbackRequest.DEFAULT_INSTANCE;
        }
        // A bugreport starts only when bugreport, screenshot and retries are all enabled and the
        // arguments are not already marked; the marked copy is what DelayTimer passes on.
        if (feedbackRequest.enableBugreport && feedbackRequest.enableScreenshot && feedbackRequest.enableRetries && !feedbackArguments.bugReportTriggered) {
            FeedbackHelper feedbackHelper = this.controller;
            String id = this.feedbackId;
            FutureUtils.logFailureOnComplete(feedbackHelper.startBugreport(id, true), "Failed to trigger bugreport with id:%s", this.feedbackId);
            fcg message = feedbackArguments;
            fcb messageBuilder = (fcb) message.B(5);
            messageBuilder.p(message);
            if (!messageBuilder.b.A()) {
                messageBuilder.n();
            }
            FeedbackArguments builderArguments = (FeedbackArguments) messageBuilder.b;
            builderArguments.bugReportTriggered = true;
            feedbackArguments = (FeedbackArguments) messageBuilder.k();
        }
        FeedbackRequest feedbackRequest2 = feedbackArguments.details;
        if (feedbackRequest2 == null) {
            feedbackRequest2 = FeedbackRequest.DEFAULT_INSTANCE;
        }
        String feedbackText = feedbackRequest2.feedbackText;
        ServiceFactory.checkMainThread();
        FeedbackHelper feedbackHelper2 = this.controller;
        String currentId = this.feedbackId;
        FutureUtils.logFailureOnComplete(feedbackHelper2.asyncRunner.c(new FeedbackReportFunction(feedbackHelper2, currentId, 3), feedbackHelper2.serialExecutor), "Failed to collect system logs with id:%s", this.feedbackId);
        long delayMs = (long) startupDelayMs;
        // Duration and interval are both the startup delay; with the default of 0 the timer
        // finishes immediately.
        this.delayTimer = new DelayTimer(this, delayMs, delayMs, feedbackArguments).start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        FeedbackHelper feedbackHelper = this.controller;
        ReportTypeResolver reportTypeResolver = feedbackHelper.reportTypeResolver;
        FutureUtils.logFailureOnComplete(feedbackHelper.asyncRunner.c(new IndexedFunction(feedbackHelper, 18), feedbackHelper.serialExecutor), "Failed to update feedback with id:%s on activity finish", this.feedbackId);
        CountDownTimer countDownTimer = this.delayTimer;
        if (countDownTimer != null) {
            // Cancelling stops onFinish from showing fragments after the activity is gone.
            countDownTimer.cancel();
        }
    }

    /**
     * Returns 0 when there are no extras or the key is absent.
     */
    public final int getStartupDelayMs() {
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            return 0;
        }
        return extras.getInt("FEEDBACK_STARTUP_DELAY_MS", 0);
    }
}
