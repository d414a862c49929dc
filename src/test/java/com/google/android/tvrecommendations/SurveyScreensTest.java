/*
 * Tests the survey screens that open from the notification. setUp runs the real request job so
 * each test starts from the notification's saved content intent. launch reuses that intent with a
 * survey renamed through survey(), so every test gets a fresh id for the same payload, trigger and
 * session. It then runs the activity until its background work settles. The tests check the prompt
 * fragment's views and the answers recorded by SurveyServer, and rely on
 * SurveyController.surveyShowing to allow only one survey on screen. The last test checks which
 * URLs DisplayLegalTextActivity loads.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.surveys.internal.view.PromptDialogFragment;
import com.google.android.libraries.tv.surveys.DisplayLegalTextActivity;
import com.google.android.libraries.tv.surveys.PresentSurveyActivity;
import com.google.android.tvrecommendations.host.SurveyServerStandIn;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLog;
import unnamed.AnswerState;
import unnamed.AnswerWrapper;
import unnamed.R;
import unnamed.SurveyController;
import unnamed.SurveyData;
import unnamed.SurveyJobState;
import unnamed.SurveyServer;
import unnamed.SurveyTriggerState;
import unnamed.SurveyUtils;
import unnamed.TvHomeUsageStats;

/**
 * Surveys, screen side: the survey notification opens PresentSurveyActivity, which checks the
 * survey against its cancel cases and shows the prompt with its rating questions; and the legal
 * text activity. Device path (DeviceHost); the survey comes from the survey server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SurveyScreensTest {
  /**
   * Tag under which the prompt fragment is added; a null lookup means no survey was shown.
   */
  private static final String PROMPT_TAG = "com.google.android.libraries.surveys.internal.PromptDialogFragment";

  private DeviceHost host;
  private Application app;
  /**
   * The notification's saved content intent. It supplies the fetched survey and the other extras
   * every launch copies.
   */
  private Intent opened;

  @Before
  public void setUp() throws Exception {
    // The survey library keeps its state in statics, which outlive one test's Application.
    SurveyJobState.instance = null;
    SurveyUtils.eventLogger = null;
    // The static showing flag must start false in each test, or every launch would be refused as
    // if another survey were on screen.
    SurveyController.surveyShowing.set(false);
    SurveyServerStandIn.start();
    host = new DeviceHost();
    host.flag("tvlauncher:show_surveys", "true");
    host.flag("tvlauncher:show_surveys_on_non_operator_tier", "true");
    host.flag("tvlauncher:survey_trigger_id", "tv_home_screen_satisfaction");
    app = host.createApp();
    host.catchUncaught();
    // Turns on usage logging so the shown event can be found in the log by clearcutLogged.
    new TvHomeUsageStats(app).setLoggingEnabled(true);
    // Runs the real job, so the notification, and with it the intent, exists before any test runs.
    SurveyJobsTest.runSurveyJob(app);
    Notification notification =
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Notification.Survey", 5);
    opened = shadowOf(notification.contentIntent).getSavedIntent();
  }

  @After
  public void noUncaughtExceptions() {
    host.assertNothingUncaught();
  }

  @Test
  public void openedSurveyShowsFirstQuestionAndRecordsRating() throws Exception {
    // Clears earlier log entries so the event check sees only this test's output.
    ShadowLog.clear();
    FragmentActivity activity = open(survey("answered", System.currentTimeMillis()));

    Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG);
    assertTrue(prompt instanceof PromptDialogFragment);
    TextView text = prompt.requireView().findViewById(R.id.survey_question_primary_text);
    assertEquals("How satisfied are you with the recommendations on your home screen?", text.getText().toString());
    ViewGroup scale = prompt.requireView().findViewById(R.id.survey_rating_icon_container);
    assertEquals(5, scale.getChildCount());
    // The event number is wrapped in spaces so that only the whole number matches, not a longer
    // one containing it.
    assertTrue("survey shown logged as metrics 69", clearcutLogged(" event 69 "));
    assertNull("notification withdrawn",
        shadowOf(app.getSystemService(NotificationManager.class)).getNotification("Notification.Survey", 5));

    int answersBefore = SurveyServer.answers().size();
    // Clicks the frame of the fourth of five icons. The assertions below expect 4 in both the
    // answer flags and the timing duration.
    scale.getChildAt(3).findViewById(R.id.survey_rating_icon_frame).performClick();
    // Idling 300 ms of looper time lets the delayed answer handling and the move to the next
    // question run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

    assertEquals(answersBefore + 1, SurveyServer.answers().size());
    // Index answersBefore is the single row this click added.
    SurveyTriggerState state = (SurveyTriggerState) SurveyServer.answers().get(answersBefore)[3];
    assertEquals("survey-answered", state.surveyId);
    AnswerState answer = state.answer;
    assertEquals(4, answer.flags);
    assertEquals(4, ((AnswerWrapper) answer.payload).timing.duration);
    text = prompt.requireView().findViewById(R.id.survey_question_primary_text);
    assertEquals("How likely are you to recommend this TV to a friend?", text.getText().toString());
  }

  @Test
  public void lastAnswerClosesSurvey() {
    FragmentActivity activity = open(survey("closed", System.currentTimeMillis()));
    // Answers two questions with the first icon. The prompt is looked up again on every pass so
    // each click reaches the view currently shown.
    for (int question = 0; question < 2; question++) {
      Fragment prompt = activity.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG);
      ViewGroup scale = prompt.requireView().findViewById(R.id.survey_rating_icon_container);
      scale.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
    // After the last answer the activity finishes and releases the showing flag.
    assertTrue(activity.isFinishing());
    assertFalse(SurveyController.surveyShowing.get());
  }

  @Test
  public void surveyFetchedMoreThanADayAgoIsNotShown() {
    // Created 25 × 3600 × 1000 ms ago, one hour past a day, so the activity finishes without a
    // prompt and the showing flag stays false.
    FragmentActivity activity = open(survey("stale", System.currentTimeMillis() - 25L * 3600 * 1000));
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
    assertTrue(activity.isFinishing());
    assertFalse(SurveyController.surveyShowing.get());
  }

  @Test
  public void surveyAlreadyShownIsNotShownAgain() {
    SurveyData survey = survey("again", System.currentTimeMillis());
    FragmentActivity first = open(survey);
    assertNotNull(first.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
    // The flag is cleared by hand, so the refusal below can come only from the controller
    // remembering this id.
    SurveyController.surveyShowing.set(false);

    FragmentActivity second = open(survey);
    assertNull(second.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
    assertTrue(second.isFinishing());
  }

  @Test
  public void noSecondSurveyWhileOneIsShowing() {
    FragmentActivity first = open(survey("first", System.currentTimeMillis()));
    // The first survey still holds the showing flag, so the second launch shows no prompt while
    // the first keeps running.
    FragmentActivity second = open(survey("second", System.currentTimeMillis()));
    assertNotNull(first.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
    assertNull(second.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
    assertFalse(first.isFinishing());
  }

  @Test
  public void surveyLeftWithBackLetsTheNextSurveyShow() {
    ActivityController<PresentSurveyActivity> left = launch(survey("left", System.currentTimeMillis()));
    // Back finishes the activity. Driving it through to destroy must release the showing flag, or
    // the next survey would be refused.
    left.get().getOnBackPressedDispatcher().onBackPressed();
    assertTrue(left.get().isFinishing());
    left.pause().stop().destroy();

    FragmentActivity next = open(survey("next", System.currentTimeMillis()));
    assertNotNull(next.getSupportFragmentManager().findFragmentByTag(PROMPT_TAG));
  }

  @Test
  public void withoutSurveyDataTheActivityEnds() {
    // The intent carries no surveyData, so the activity finishes during setup.
    FragmentActivity activity =
        Robolectric.buildActivity(PresentSurveyActivity.class, new Intent(app, PresentSurveyActivity.class)).setup().get();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void legalTextLoadsOnlyAllowlistedPolicyUrls() {
    String policy = "https://policies.google.com/privacy";
    // The first URL is on the allowlist and is loaded into the web view unchanged.
    DisplayLegalTextActivity allowed = Robolectric.buildActivity(DisplayLegalTextActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse(policy))).setup().get();
    assertEquals(policy, shadowOf((WebView) allowed.findViewById(R.id.legal_text_web_view)).getLastLoadedUrl());

    DisplayLegalTextActivity refused = Robolectric.buildActivity(DisplayLegalTextActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/privacy"))).setup().get();
    assertNull(shadowOf((WebView) refused.findViewById(R.id.legal_text_web_view)).getLastLoadedUrl());
    assertFalse(refused.isFinishing());

    DisplayLegalTextActivity none = Robolectric.buildActivity(DisplayLegalTextActivity.class,
        new Intent(Intent.ACTION_VIEW)).setup().get();
    assertTrue(none.isFinishing());
  }

  /** The fetched survey under another id (the controller remembers shown surveys by id). */
  private SurveyData survey(String name, long createdTimeMs) {
    SurveyData fetched = opened.getParcelableExtra("surveyData");
    // Only the id and creation time change; the trigger, payload and session are the fetched
    // survey's own.
    return new SurveyData("survey-" + name, fetched.triggerId, createdTimeMs, fetched.payload, fetched.session);
  }

  /** Opens the survey as the notification does, and lets the activity gather its details. */
  private FragmentActivity open(SurveyData survey) {
    return launch(survey).get();
  }

  private ActivityController<PresentSurveyActivity> launch(SurveyData survey) {
    // Copying the notification's intent keeps extras such as the request config and the timeout,
    // and replaces only the survey.
    Intent intent = new Intent(opened).putExtra("surveyData", survey);
    ActivityController<PresentSurveyActivity> controller = Robolectric.buildActivity(PresentSurveyActivity.class, intent);
    controller.setup();
    // Forty passes advance the looper 50 ms each, 2000 ms in all, with 10 ms real sleeps between
    // them. This gives work on other threads time to post back before the test looks at the
    // screen.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        // An interrupt becomes an assertion failure, because the callers declare no checked
        // exceptions.
        throw new AssertionError(e);
      }
    }
    return controller;
  }

  private static boolean clearcutLogged(String part) {
    // Scans every message logged under this tag and returns true on the first one that contains
    // the given text.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Clearcut")) {
      if (item.msg.contains(part)) {
        return true;
      }
    }
    return false;
  }
}
