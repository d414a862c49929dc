/*
 * Countdown used only for its end. When it finishes, it writes the activity's current feedbackId
 * into a rebuilt copy of the arguments. It then opens EditFeedbackFragment if the user text is
 * empty, or FeedbackFragment otherwise, and fades the activity's decor view back in from the zero
 * alpha FeedbackActivity set. onTick is empty, so the tick interval has no effect.
 */
package unnamed;

import android.os.CountDownTimer;

final class DelayTimer extends CountDownTimer {
    final FeedbackActivity activity;
    final FeedbackArguments arguments;

    public DelayTimer(FeedbackActivity feedbackActivity, long millisInFuture, long countDownInterval, FeedbackArguments feedbackArguments) {
        super(millisInFuture, countDownInterval);
        this.activity = feedbackActivity;
        this.arguments = feedbackArguments;
    }

    @Override
    public final void onFinish() {
        fcg message = this.arguments;
        // The copy comes from B(5) seeded with the current arguments via p; n runs only when b.A()
        // is false, before b is written, and k yields the new message.
        fcb messageBuilder = (fcb) message.B(5);
        messageBuilder.p(message);
        String id = this.activity.feedbackId;
        if (!messageBuilder.b.A()) {
            messageBuilder.n();
        }
        FeedbackArguments feedbackArguments = (FeedbackArguments) messageBuilder.b;
        FeedbackArguments defaultInstance = FeedbackArguments.DEFAULT_INSTANCE;
        // Throws NullPointerException here if feedbackId is null, instead of storing it.
        id.getClass();
        feedbackArguments.feedbackId = id;
        FeedbackArguments updatedArguments = (FeedbackArguments) messageBuilder.k();
        if (updatedArguments.userText.isEmpty()) {
            FeedbackActivity feedbackActivity = this.activity;
            EditFeedbackFragment.show(feedbackActivity, updatedArguments);
        } else {
            FeedbackActivity feedbackActivity = this.activity;
            FeedbackFragment.show(feedbackActivity, updatedArguments);
        }
        // The fade lasts the platform's short animation time.
        this.activity.getWindow().getDecorView().animate().alpha(1.0f).setDuration((long) this.activity.getResources().getInteger(android.R.integer.config_shortAnimTime));
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
