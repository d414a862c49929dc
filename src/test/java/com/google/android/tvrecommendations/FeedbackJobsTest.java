package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.tv.feedback.ui.OpaqueFeedbackActivity;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import unnamed.FeedbackService;

/** The feedback jobs as the app joins them, on the device path. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeedbackJobsTest {

  private static final String LAUNCH = "com.google.android.tvlauncher.action.LAUNCH_FEEDBACK_UI";

  /** Runs the main looper until the condition holds (the feedback library works on pool threads). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void retryBroadcastSendsDescriptionToFeedbackService() throws Exception {
    org.robolectric.shadows.ShadowLog.stream = System.out;
    Application app = new DeviceHost().createApp();
    FeedbackService.SENT.clear();
    app.sendBroadcast(new Intent(LAUNCH).setPackage(app.getPackageName())
        .putExtra("FEEDBACK_DESCRIPTION", "remote lags")
        .putExtra("FEEDBACK_TRIGGER_SOURCE", "FEEDBACK_RETRY_SOURCE_NOTIFICATIONS"));
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull(started);
    assertEquals(OpaqueFeedbackActivity.class.getName(), started.getComponent().getClassName());

    OpaqueFeedbackActivity activity =
        Robolectric.buildActivity(OpaqueFeedbackActivity.class, started).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    EditText text = activity.findViewById(app.getResources().getIdentifier("feedback_text", "id", app.getPackageName()));
    assertEquals("remote lags", text.getText().toString());
    Button send = activity.findViewById(2131428046);
    assertTrue(send.isEnabled());
    send.performClick();
    await(() -> !FeedbackService.SENT.isEmpty());
    FeedbackOptions sent = FeedbackService.SENT.get(0);
    assertEquals("remote lags", sent.e);
  }
}
