/*
 * When run, creates and starts a DelayedFinishTimer for the stored session, timeout and response,
 * so the countdown begins on whichever thread executes it.
 */
package unnamed;

public final class TimerStarter implements Runnable {
    public final EventContext session;
    public final long timeoutMillis;
    public final SurveyResponse response;

    public TimerStarter(EventContext eventContext, long j, SurveyResponse surveyResponse) {
        this.session = eventContext;
        this.timeoutMillis = j;
        this.response = surveyResponse;
    }

    @Override
    public final void run() {
        new DelayedFinishTimer(this.session, this.timeoutMillis, this.response).start();
    }
}
