/*
 * Drives the survey request job end to end under Robolectric. DeviceHost builds the Application
 * with feature flags, and creating it schedules job 100. runSurveyJob starts RequestSurveyJob by
 * hand and waits for it, and the tests then read the posted notification, its intents and the
 * answers recorded by SurveyServer. Each test starts the server, resets the library's static state
 * and sets the flags before calling createApp, because the app reads them as it starts. Every test
 * ends with a check that no exception escaped on any thread.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.os.Looper;
import com.google.android.libraries.tv.surveys.PresentSurveyActivity;
import com.google.android.libraries.tv.surveys.RequestSurveyJob;
import com.google.android.libraries.tv.surveys.SurveyNotificationDismissReceiver;
import com.google.android.tvrecommendations.host.SurveyServerStandIn;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;
import unnamed.SurveyData;
import unnamed.SurveyJobState;
import unnamed.SurveyServer;
import unnamed.SurveyTriggerState;
import unnamed.SurveyUtils;

/**
 * Surveys, job side: the Application schedules the survey request, the job fetches the survey from
 * the survey server stand-in over the Cronet stand-in and posts the TV notification, whose delete
 * intent reaches the dismiss receiver. Device path (DeviceHost).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SurveyJobsTest {
  /**
   * This trigger id is set as a flag, and a fetched survey must carry it back as its triggerId.
   */
  private static final String TRIGGER = "tv_home_screen_satisfaction";
  /**
   * A notification is found by both its tag and its id, so these two must match what the library
   * posts.
   */
  private static final String TAG = "Notification.Survey";
  private static final int ID = 5;

  private DeviceHost host;

  @Before
  public void setUp() throws Exception {
    // The survey library keeps its state in statics, which outlive one test's Application.
    SurveyJobState.instance = null;
    SurveyUtils.eventLogger = null;
    SurveyServerStandIn.start();
    // Routes Robolectric's captured log output to the console so job failures show in the test
    // output.
    ShadowLog.stream = System.out;
    host = new DeviceHost();
    // These two flags are set for every test; each test adds the trigger id it needs before
    // creating the app.
    host.flag("tvlauncher:show_surveys", "true");
    host.flag("tvlauncher:show_surveys_on_non_operator_tier", "true");
  }

  @Test
  public void applicationSchedulesSurveyRequest() {
    Application app = createApp();
    // Creating the app alone schedules job 100. Its 180000 ms minimum latency is 180 × 1000, so
    // three minutes, and it accepts any network.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(100);
    assertNotNull("job 100", job);
    assertEquals(RequestSurveyJob.class.getName(), job.getService().getClassName());
    assertEquals(180000L, job.getMinLatencyMillis());
    assertEquals(JobInfo.NETWORK_TYPE_ANY, job.getNetworkType());
  }

  @Test
  public void screenOnSchedulesSurveyRequestWithoutDelay() {
    Application app = createApp();
    // The system creates the app's providers as the process starts; this one listens for the screen.
    Robolectric.setupContentProvider(ForegroundActivityContentProvider.class,
        "com.google.android.tvrecommendations.ForegroundActivityContentProvider");
    app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    // The screen-on broadcast is delivered only when the main looper is idled.
    shadowOf(Looper.getMainLooper()).idle();
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(200);
    assertNotNull("job 200", job);
    assertEquals(RequestSurveyJob.class.getName(), job.getService().getClassName());
    // The screen-on request is job 200 with zero latency, unlike the delayed job 100 scheduled at
    // startup.
    assertEquals(0L, job.getMinLatencyMillis());
  }

  @Test
  public void fetchedSurveyPostsNotificationOpeningPresentSurveyActivity() throws Exception {
    host.flag("tvlauncher:survey_trigger_id", TRIGGER);
    Application app = createApp();
    runSurveyJob(app);

    Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID);
    assertNotNull("survey notification", notification);
    assertEquals("SurveyChannel", notification.getChannelId());
    Intent open = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(PresentSurveyActivity.class.getName(), open.getComponent().getClassName());
    SurveyData survey = open.getParcelableExtra("surveyData");
    assertEquals("tv-home-screen-satisfaction-1", survey.getSurveyId());
    assertEquals(TRIGGER, survey.triggerId);
    assertEquals(2, survey.payload.timeout.size());
    assertNotNull(open.getParcelableExtra("requestSurveyConfig"));
    // 432000000 ms is 5 × 24 × 3600 × 1000, so five days, the timeout the expiry test exceeds.
    assertEquals(432000000L, open.getLongExtra("notification_timeout", 0));
    Intent dismiss = shadowOf(notification.deleteIntent).getSavedIntent();
    assertEquals(SurveyNotificationDismissReceiver.class.getName(), dismiss.getComponent().getClassName());
    // Posting stores a positive posted time. Expiry and dismissal later reset it to 0.
    assertTrue(SurveyUtils.getNotificationPostedTime(app) > 0);
    // The server keeps the triggers it was asked for in order, and the most recent request must be
    // this trigger.
    assertEquals(TRIGGER, last(SurveyServerStandIn.current().servedTriggers()));
  }

  @Test
  public void triggerWithoutSurveyPostsNothing() throws Exception {
    // The server has no survey for this trigger, so the job still finishes but records a failure
    // time instead of posting.
    host.flag("tvlauncher:survey_trigger_id", "no_such_trigger");
    Application app = createApp();
    runSurveyJob(app);

    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID));
    assertTrue("failure recorded", SurveyJobState.instance.lastFailureMillis > 0);
  }

  @Test
  public void testSurveyIsOfferedOnlyInProofMode() throws Exception {
    // With proof mode off, a request for the proof trigger posts nothing.
    host.flag("tvlauncher:survey_trigger_id", "tv_home_screen_proof");
    Application app = createApp();
    runSurveyJob(app);
    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID));

    host.flag("tvlauncher:enable_proof_mode", "true");
    // The first run consumed job 100, so the survey is scheduled again; runSurveyJob requires job
    // 100 to be pending.
    SurveyUtils.scheduleSurvey(app, unnamed.BootUtils.createSurveyConfig(app, true), SurveyUtils.eventLogger);
    runSurveyJob(app);
    assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID));
  }

  @Test
  public void expiredNotificationIsWithdrawnAndSurveyDeclined() throws Exception {
    host.flag("tvlauncher:survey_trigger_id", TRIGGER);
    Application app = createApp();
    // A notification posted six days ago has outlived the five-day timeout.
    SurveyUtils.setNotificationPostedTime(app, System.currentTimeMillis() - 6L * 24 * 3600 * 1000);
    // Counts are compared against the size before the job, so only the entry this job adds is
    // checked.
    int answersBefore = SurveyServer.answers().size();
    runSurveyJob(app);

    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID));
    assertEquals(0L, SurveyUtils.getNotificationPostedTime(app));
    List<Object[]> answers = SurveyServer.answers();
    assertEquals(answersBefore + 1, answers.size());
    // Element 3 of an answer row holds the trigger state. Both expiry and dismissal are expected
    // to record status 4.
    SurveyTriggerState declined = (SurveyTriggerState) last(answers)[3];
    assertEquals(4, declined.status);
    assertEquals("tv-home-screen-satisfaction-1", declined.surveyId);
  }

  @Test
  public void dismissingNotificationDeclinesSurvey() throws Exception {
    host.flag("tvlauncher:survey_trigger_id", TRIGGER);
    Application app = createApp();
    runSurveyJob(app);
    Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(TAG, ID);
    int answersBefore = SurveyServer.answers().size();

    // Sends the delete intent as the system does when the notification is dismissed. The idle that
    // follows delivers it to the receiver.
    notification.deleteIntent.send();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0L, SurveyUtils.getNotificationPostedTime(app));
    assertEquals(answersBefore + 1, SurveyServer.answers().size());
    assertEquals(4, ((SurveyTriggerState) last(SurveyServer.answers())[3]).status);
  }

  /** The Application; an uncaught exception fails the test instead of ending the JVM. */
  private Application createApp() {
    Application app = host.createApp();
    // Installed only after the app exists, so uncaught exceptions from startup onward are
    // collected for the After check.
    host.catchUncaught();
    return app;
  }

  @After
  public void noUncaughtExceptions() {
    host.assertNothingUncaught();
  }

  /** Runs the pending survey request as the job scheduler would, until the job finishes. */
  static void runSurveyJob(Application app) throws InterruptedException {
    // The caller must have a pending job 100. Fetching it also supplies the parameters the service
    // is started with.
    JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(100);
    assertNotNull("job 100", job);
    // Robolectric's JobScheduler only records jobs, so the service is built and started by hand.
    RequestSurveyJob service = Robolectric.buildService(RequestSurveyJob.class).create().get();
    // Under the JobService contract, true means the work continues asynchronously and ends with
    // jobFinished.
    assertTrue(service.onStartJob(DeviceHost.jobParameters(job)));
    ShadowJobService shadow = shadowOf(service);
    // Polls at most 100 times with 50 ms sleeps, about five seconds of real time. It idles the
    // main looper on each pass so callbacks posted from the job's worker thread can run and finish
    // the job.
    for (int i = 0; i < 100 && !shadow.getIsJobFinished(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue("job finished", shadow.getIsJobFinished());
  }

  /**
   * The list must not be empty; get(-1) would throw.
   */
  private static <T> T last(List<T> list) {
    return list.get(list.size() - 1);
  }
}
