/*
 * Receives the platform's progress, finish and error callbacks for one running bugreport. It turns
 * finish and error into updates of the stored feedback report map. Both outcomes go to the
 * helper's asyncRunner.update on its serialExecutor, and a failure of that update future is only
 * logged. The two names it carries are the bugreport and screenshot file names chosen by
 * BugreportStarter, which also stores the instance in helper.bugreportState.
 */
package unnamed;

import android.os.BugreportManager;

import java.util.concurrent.Executor;

final class BugreportCallbackImpl extends BugreportManager.BugreportCallback {
    /**
     * Zero lies outside the codes 1 to 5 that onError names.
     */
    public static final int NO_ERROR_CODE = 0;
    final FeedbackHelper helper;
    public final String bugreportName;
    public final String screenshotName;

    public BugreportCallbackImpl(FeedbackHelper feedbackHelper, String str, String str2) {
        helper = feedbackHelper;
        bugreportName = str;
        screenshotName = str2;
    }

    @Override
    public final void onError(int i) {
        String str;
        // Codes 1 to 5 match BugreportCallback's error constants, and any other code becomes
        // "other_error".
        switch (i) {
            case 1:
                str = "invalid_input";
                break;
            case 2:
                str = "runtime";
                break;
            case 3:
                str = "user_denied_consent";
                break;
            case 4:
                str = "user_consent_timed_out";
                break;
            case 5:
                str = "another_report_in_progress";
                break;
            default:
                str = "other_error";
                break;
        }
        FeedbackHelper.logger.atWarning().withInjectedLogSite("com/google/android/libraries/tv/feedback/internal/FeedbackHelper$BugreportCallbackImpl", "onError", 805, "FeedbackHelper.java").log("%s error: %s", bugreportName, str);
        FeedbackHelper feedbackHelper = helper;
        // The error word, the bugreport file name and the screenshot file name fill
        // BugreportFailureHandler's bugreportName, errorCategory and descriptionText, in that
        // order. Inside the handler, errorCategory therefore holds the bugreport file name.
        BugreportFailureHandler function = new BugreportFailureHandler(feedbackHelper, str, bugreportName, screenshotName);
        Executor executor = feedbackHelper.serialExecutor;
        FutureUtils.logFailureOnComplete(feedbackHelper.asyncRunner.update(function, executor), "Failed to process failed %s", bugreportName);
    }

    @Override
    public final void onFinished() {
        FeedbackHelper.logger.atInfo().withInjectedLogSite("com/google/android/libraries/tv/feedback/internal/FeedbackHelper$BugreportCallbackImpl", "onFinished", 823, "FeedbackHelper.java").log("%s finished", bugreportName);
        FeedbackHelper feedbackHelper = helper;
        // Success is handled by an IndexedFunction of index 13 built on the helper, sent through
        // the same update path as failures.
        IndexedFunction function = new IndexedFunction(feedbackHelper, 13);
        Executor executor = feedbackHelper.serialExecutor;
        FutureUtils.logFailureOnComplete(feedbackHelper.asyncRunner.update(function, executor), "Failed to process finished %s", bugreportName);
    }

    @Override
    public final void onProgress(float f) {
        FeedbackHelper.logger.atFine().withInjectedLogSite("com/google/android/libraries/tv/feedback/internal/FeedbackHelper$BugreportCallbackImpl", "onProgress", 780, "FeedbackHelper.java").log(bugreportName, f);
    }
}
