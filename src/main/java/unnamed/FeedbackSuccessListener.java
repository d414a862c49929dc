/*
 * Runs when the feedback send succeeds: it logs whether a screenshot byte array and a bitmap were
 * present, then queues a report-map update for the sent feedback id.
 */
package unnamed;

import android.graphics.Bitmap;

public final class FeedbackSuccessListener implements SuccessListener {
	public final FeedbackHelper helper;
	public final byte[] screenshotBytes;
	public final Bitmap screenshot;
	public final String feedbackId;

	public FeedbackSuccessListener(FeedbackHelper feedbackHelper, byte[] bArr, Bitmap bitmap, String str) {
		helper = feedbackHelper;
		screenshotBytes = bArr;
		screenshot = bitmap;
		feedbackId = str;
	}

	@Override
	public final void onSuccess(Object obj) {
		FeedbackHelper.logger.atInfo().withInjectedLogSite("com/google/android/libraries/tv/feedback/internal/FeedbackHelper", "", 735, "FeedbackHelper.java").log(screenshotBytes != null, screenshot != null);
		// An IndexedFunction of index 15 holding the feedback id goes through the same
		// asyncRunner.update and serialExecutor path as the bugreport callbacks; a failed update
		// is only logged.
		IndexedFunction markSucceeded = new IndexedFunction(feedbackId, 15);
		FeedbackHelper feedbackHelper = helper;
		FutureUtils.logFailureOnComplete(feedbackHelper.asyncRunner.update(markSucceeded, feedbackHelper.serialExecutor), "Was unable to mark feedback as successful");
	}
}
