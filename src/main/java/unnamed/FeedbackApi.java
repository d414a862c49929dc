/*
 * Publishes the feedback API descriptor and a deprecated send call. The call wraps the options in
 * a task, queues it on the given client and returns the same task as the pending result the caller
 * waits on.
 */
package unnamed;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackApi {

    private static final ClientBuilderBase NO_OP_BUILDER = new ClientBuilderBase();
    private static final ClientBuilderBase CLIENT_BUILDER = new FeedbackClientBuilder();

    /**
     * Pairs the feedback client builder with a plain base builder; each feedback task is created
     * against this descriptor.
     */
    public static final Api API = new Api("Feedback.API", CLIENT_BUILDER, NO_OP_BUILDER);

    @Deprecated
    public static PendingResult sendFeedback(GoogleApiClient googleApiClient, FeedbackOptions options) {
        FeedbackTask feedbackTask = new FeedbackTask(googleApiClient, options);
        // The task is queued before it is returned, so the caller gets a handle to work the client
        // will run later.
        googleApiClient.enqueue(feedbackTask);
        return feedbackTask;
    }
}
