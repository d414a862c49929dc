/*
 * Sends a feedback report once its attachment contents are ready. apply receives the finished list
 * of attachment and byte-array pairs and adds each one to the report builder. It then converts the
 * builder to FeedbackOptions and sends them through the API client in the helper's settings. The
 * outcome is reported only through FeedbackSuccessListener and FeedbackFailureListener.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Pair;

import com.google.android.gms.feedback.FeedbackOptions;

import java.util.List;
import java.util.concurrent.Executor;

public final class FeedbackSubmitter implements ProtoFunction {
    public final FeedbackHelper helper;
    public final FeedbackReportBuilder client;
    public final String feedbackId;
    public final String triggerSource;
    public final byte[] screenshotBytes;
    public final Bitmap screenshot;

    public FeedbackSubmitter(FeedbackHelper feedbackHelper, FeedbackReportBuilder feedbackReportBuilder, String str, String str2, byte[] bArr, Bitmap bitmap) {
        helper = feedbackHelper;
        client = feedbackReportBuilder;
        feedbackId = str;
        triggerSource = str2;
        screenshotBytes = bArr;
        screenshot = bitmap;
    }

    @Override
    public final Object apply(Object obj) {
        for (Pair pair : (List<Pair>) obj) {
            // Null pairs are skipped, so an attachment whose entry is null is left out while the
            // others are still sent.
            if (pair != null) {
                FeedbackAttachment feedbackAttachment = (FeedbackAttachment) pair.first;
                byte[] bArr = (byte[]) pair.second;
                client.addFile(feedbackAttachment.getName(), bArr);
            }
        }

        Bitmap screenshot = this.screenshot;
        byte[] screenshotBytes = this.screenshotBytes;
        String triggerSource = this.triggerSource;
        String feedbackId = this.feedbackId;
        FeedbackHelper helper = this.helper;
        FeedbackOptions options = this.client.toFeedbackOptions();


        ApiTask sendFeedback =
            ApiUtils.toTask(FeedbackApi.sendFeedback(helper.settings.apiClient, options));
        SuccessListener successListener = new FeedbackSuccessListener(helper, screenshotBytes, screenshot, feedbackId);
        // Success is delivered on CallbackExecutors.MAIN; the failure listener is added without an
        // executor.
        Executor executor = CallbackExecutors.MAIN;
        ((ApiTaskImpl) sendFeedback).addOnSuccessListener(executor, (SuccessListener) successListener);
        // triggerSource becomes the failure listener's description, which the retry notification
        // carries as FEEDBACK_DESCRIPTION.
        sendFeedback.addOnFailureListener(new FeedbackFailureListener(helper, triggerSource));
        // The function's own result is always null; the send result never flows through it.
        return null;
    }
}
