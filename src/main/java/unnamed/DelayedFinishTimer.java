/*
 * Counts down for the given milliseconds, ticking every 100 ms with no tick work, then passes the
 * session's finished event for the stored response to the session callback's request.
 */
package unnamed;

import android.os.CountDownTimer;

final class DelayedFinishTimer extends CountDownTimer {
    final EventContext session;
    final SurveyResponse response;

    public DelayedFinishTimer(EventContext eventContext, long j, SurveyResponse surveyResponse) {
        super(j, 100L);
        this.session = eventContext;
        this.response = surveyResponse;
    }

    @Override
    public final void onFinish() {
        this.session.callback.request(this.session.buildFinishedEvent(this.response));
    }

    @Override
    public final void onTick(long j) {
    }
}
