/*
 * Drives the app's feedback flow under Robolectric, from the launch broadcast or
 * SendFeedbackActivity through the feedback screens, the bugreport, the report store and the
 * clean-up worker. Each test first calls start, which builds a DeviceHost and only then creates
 * the Application, so every helper that reads app must run after it. The feedback library works on
 * pool threads, so helpers repeatedly idle the main looper and sleep rather than idling once.
 * Results are read from FeedbackService.SENT, the stored FeedbackReportsDataStore.pb file,
 * NotificationManager and WorkManager. FeedbackService's static state is reset after each test.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BugreportManager;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.tv.feedback.internal.FeedbackCleanupWorker;
import com.google.android.libraries.tv.feedback.ui.OpaqueFeedbackActivity;
import com.google.android.libraries.tv.feedback.ui.TranslucentFeedbackActivity;
import com.google.android.tvrecommendations.feedback.SendFeedbackActivity;
import com.google.android.tvrecommendations.feedback.SendFeedbackReceiver;
import com.google.common.util.concurrent.MoreExecutors;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBugreportManager;
import org.robolectric.shadows.ShadowInstrumentation;
import unnamed.EditFeedbackFragment;
import unnamed.FeedbackArguments;
import unnamed.FeedbackFragment;
import unnamed.FeedbackHelper;
import unnamed.FeedbackReportMap;
import unnamed.FeedbackReportProto;
import unnamed.FeedbackService;
import unnamed.MessageBuilder;
import unnamed.PiiFreeFile;

/**
 * The feedback jobs on the device path: the launch broadcast and activity, the feedback screens,
 * the bugreport and the report store, sending to the Play services feedback stand-in (and the
 * retry notification when it refuses), and the clean-up worker.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FeedbackJobsTest {

  private static final String LAUNCH = "com.google.android.tvlauncher.action.LAUNCH_FEEDBACK_UI";

  /**
   * Set by start; null until a test calls it, so the helpers below depend on start having run.
   */
  private Application app;
  /**
   * Set only by openFormTakingBugreport; tests that drive the bugreport to finish or fail use it
   * afterwards.
   */
  private ShadowBugreportManager bugreports;

  /**
   * FeedbackService.SENT and refusing are static, so without this reset a sent report or a
   * refusing flag would carry into the next test in the same process.
   */
  @After
  public void tearDown() {
    FeedbackService.SENT.clear();
    FeedbackService.refusing = false;
  }

  /** The device; with a bugreport, the feedback flag is on and the app holds DUMP (privileged). */
  private Application start(boolean bugreport) throws Exception {
    // The host must exist before createApp: with LazyApplication the Application is created only
    // then, so it sees the build values, flags and services the host set up.
    DeviceHost host = new DeviceHost();
    if (bugreport) {
      // The flag goes in before the app is created, so it is already there when the app first
      // reads it.
      host.flag("tvlauncher:capture_bugreport_enable", "true");
      // grantPermissions is a declared method reached through reflection and setAccessible; it
      // grants DUMP to this process's own pid and uid.
      Object instrumentation = Shadow.extract(ShadowInstrumentation.getInstrumentation());
      Method grant = ShadowInstrumentation.class.getDeclaredMethod(
          "grantPermissions", int.class, int.class, String[].class);
      grant.setAccessible(true);
      grant.invoke(instrumentation, Process.myPid(), Process.myUid(),
          new String[] {Manifest.permission.DUMP});
    }
    app = host.createApp();
    return app;
  }

  /** Runs the main looper until the condition holds (the feedback library works on pool threads). */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Up to 400 rounds of 50 ms, about 20 seconds, stopping early once the condition holds.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // Checks once more so that running out of rounds fails the test instead of returning quietly.
    assertTrue(condition.getAsBoolean());
  }

  /** Opens the form from the launch broadcast with bug reports on, once its bug report runs. */
  private FragmentActivity openFormTakingBugreport(String description) throws Exception {
    // Needs start(true): without the flag and DUMP no bugreport starts and the wait below would
    // time out.
    start(true);
    app.sendBroadcast(launchIntent(description));
    FragmentActivity activity = startFeedbackActivity();
    bugreports = Shadow.extract(app.getSystemService(BugreportManager.class));
    // Returns only once the bugreport is in progress, so callers can finish it or fail it through
    // the shadow.
    await(bugreports::isBugreportInProgress);
    return activity;
  }

  private Switch includeLogs(FragmentActivity activity) {
    return activity.findViewById(
        app.getResources().getIdentifier("feedback_include_logs", "id", app.getPackageName()));
  }

  /** Lets the feedback library's pending work run out. */
  private static void settle() throws InterruptedException {
    // Ten fixed rounds, about half a second, with no condition; used before asserting that nothing
    // was sent, so it only gives pending work a chance to run.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
  }

  private Intent launchIntent(String description) {
    Intent intent = new Intent(LAUNCH).setPackage(app.getPackageName());
    // A null description leaves the FEEDBACK_DESCRIPTION extra off entirely, which is how the
    // empty-text test opens the editor.
    return description == null ? intent : intent.putExtra("FEEDBACK_DESCRIPTION", description);
  }

  /** Starts the activity the last launch asked for, as the system does, past its startup delay. */
  private FragmentActivity startFeedbackActivity() {
    // Idling first lets the launch broadcast's receiver run and start the activity before the
    // started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    // getNextStartedActivity takes the intent off the queue, so each launch can be started here
    // only once.
    Intent started = shadowOf(app).getNextStartedActivity();
    assertNotNull("no feedback activity started", started);
    assertEquals(OpaqueFeedbackActivity.class.getName(), started.getComponent().getClassName());
    // Built from the started intent so its extras, such as FEEDBACK_ARGUMENTS, reach the activity.
    FragmentActivity activity =
        Robolectric.buildActivity(OpaqueFeedbackActivity.class, started).setup().get();
    // Idles again so fragment transactions posted during setup have run before callers look at the
    // shown fragment.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Fragment shown(FragmentActivity activity) {
    // Null while nothing has been added to the content view; the startup-delay test relies on
    // that.
    return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  private EditText formText(FragmentActivity activity) {
    return activity.findViewById(
        app.getResources().getIdentifier("feedback_text", "id", app.getPackageName()));
  }

  private static List<String> fileNames(FeedbackOptions options) {
    List<String> names = new ArrayList<>();
    // A null collection counts as empty, so the result is an empty list rather than an exception.
    for (Object file : options.h == null ? Collections.emptyList() : options.h) {
      names.add(((PiiFreeFile) file).filename);
    }
    return names;
  }

  /** The reports as the FeedbackReportsDataStore.pb file holds them. */
  private FeedbackReportMap storedReports() throws Exception {
    List<File> found = new ArrayList<>();
    // The whole data directory is searched because the store's subdirectory is not fixed here;
    // only the first match is parsed.
    Files.walk(app.getDataDir().toPath())
        .filter(p -> p.getFileName().toString().equals("FeedbackReportsDataStore.pb"))
        .forEach(p -> found.add(p.toFile()));
    if (found.isEmpty()) {
      // Null means no report has been stored yet, which the wait loops treat as not ready.
      return null;
    }
    return (FeedbackReportMap) FeedbackReportMap.defaultInstance.getParserForType()
        .parseFrom(Files.readAllBytes(found.get(0).toPath()));
  }

  /** Job 1: the retry broadcast asks for the feedback screens with the description it carries. */
  @Test
  public void launchBroadcastOpensOpaqueFeedbackActivityWithDescription() throws Exception {
    start(false);
    app.sendBroadcast(launchIntent("remote lags")
        .putExtra("FEEDBACK_TRIGGER_SOURCE", "FEEDBACK_RETRY_SOURCE_NOTIFICATIONS"));
    shadowOf(Looper.getMainLooper()).idle();

    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(OpaqueFeedbackActivity.class.getName(), started.getComponent().getClassName());
    // The retry path asks for no startup delay: 0, where -1 would mean the extra is missing.
    assertEquals(0, started.getIntExtra("FEEDBACK_STARTUP_DELAY_MS", -1));
    byte[] bytes = started.getByteArrayExtra("FEEDBACK_ARGUMENTS");
    // The arguments travel as a serialized message, parsed back here with the type's own parser.
    FeedbackArguments arguments =
        (FeedbackArguments) FeedbackArguments.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes);
    assertEquals("remote lags", arguments.userText);
    assertEquals(app.getPackageName(), arguments.details.packageName);
  }

  /**
   * Jobs 2 and 4: from SendFeedbackActivity the user writes the text in EditFeedbackFragment, the
   * form (FeedbackFragment) sends it, and the feedback service receives it.
   */
  @Test
  public void sendFeedbackActivityTextIsWrittenThenSent() throws Exception {
    start(false);
    ActivityController<SendFeedbackActivity> launcher =
        Robolectric.buildActivity(SendFeedbackActivity.class).setup();
    // SendFeedbackActivity starts the feedback activity, which opens on the editor fragment.
    FragmentActivity activity = startFeedbackActivity();
    assertTrue(shown(activity) instanceof EditFeedbackFragment);

    EditText edit = activity.findViewById(R.id.edit_feedback_text);
    edit.setText("the home screen froze");
    // IME done with non-empty text moves on from the editor to the form, which shows the same
    // text.
    edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof FeedbackFragment);
    assertEquals("the home screen froze", formText(activity).getText().toString());

    ((Button) activity.findViewById(R.id.feedback_filled_focus)).performClick();
    await(() -> !FeedbackService.SENT.isEmpty());
    FeedbackOptions sent = FeedbackService.SENT.get(0);
    assertEquals("the home screen froze", sent.e);
    assertEquals(app.getPackageName(), sent.r);
    assertTrue(activity.isFinishing());

    // Pausing the launcher shows that it also finishes once the feedback screens have taken over.
    launcher.pause();
    assertTrue(launcher.get().isFinishing());
  }

  /** An empty text is refused: IME done keeps the editor, back leaves; the form cannot send it. */
  @Test
  public void emptyDescriptionIsRefused() throws Exception {
    start(false);
    app.sendBroadcast(launchIntent(null));
    FragmentActivity activity = startFeedbackActivity();
    EditText edit = activity.findViewById(R.id.edit_feedback_text);
    // With no text, IME done keeps EditFeedbackFragment showing.
    edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof EditFeedbackFragment);
    activity.getOnBackPressedDispatcher().onBackPressed();
    assertTrue(activity.isFinishing());

    app.sendBroadcast(launchIntent("x"));
    FragmentActivity form = startFeedbackActivity();
    // Clearing the form's text disables the send button; settle then confirms nothing went out.
    formText(form).setText("");
    assertFalse(((Button) form.findViewById(R.id.feedback_filled_focus)).isEnabled());
    settle();
    assertTrue(FeedbackService.SENT.isEmpty());
  }

  /**
   * The startup delay: the translucent screens wait it out before the form shows; the opaque
   * ones refuse any delay.
   */
  @Test
  public void startupDelayHoldsTranslucentFormAndOpaqueRefusesIt() throws Exception {
    start(false);
    app.sendBroadcast(launchIntent("slow menus"));
    shadowOf(Looper.getMainLooper()).idle();
    Intent launch = shadowOf(app).getNextStartedActivity();

    Intent translucent = new Intent(launch).setClass(app, TranslucentFeedbackActivity.class)
        .putExtra("FEEDBACK_STARTUP_DELAY_MS", 2000);
    FragmentActivity activity =
        Robolectric.buildActivity(TranslucentFeedbackActivity.class, translucent).setup().get();
    // After 1000 ms of the 2000 ms delay no fragment is shown; 1500 ms more makes 2500 ms, past
    // the delay, and the form appears.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    assertNull(shown(activity));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(shown(activity) instanceof FeedbackFragment);

    // The same launch intent on the opaque activity with a nonzero delay throws
    // IllegalArgumentException as soon as it is created.
    Intent opaque = new Intent(launch).putExtra("FEEDBACK_STARTUP_DELAY_MS", 2000);
    assertThrows(IllegalArgumentException.class,
        () -> Robolectric.buildActivity(OpaqueFeedbackActivity.class, opaque).create());
  }

  /**
   * Job 3: with the flag on, the form takes a bugreport through BugreportManager; the certified
   * report waits in FeedbackReportsDataStore.pb until the bugreport is done, then goes with it.
   */
  @Test
  public void bugreportIsTakenAndSentWithTheReport() throws Exception {
    FragmentActivity activity = openFormTakingBugreport("audio drops");
    assertTrue(includeLogs(activity).isChecked());

    ((Button) activity.findViewById(R.id.feedback_filled_focus)).performClick();
    // Waits for exactly one stored report that is certified, the state in which it sits waiting
    // for its bugreport.
    await(() -> {
      try {
        FeedbackReportMap stored = storedReports();
        return stored != null && stored.reports.size() == 1
            && stored.reports.values().iterator().next().certified;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });
    FeedbackReportProto waiting = storedReports().reports.values().iterator().next();
    assertTrue(waiting.hasBugreport);
    assertTrue(waiting.bugreportPath.startsWith("bugreport_"));
    // Settling and finding nothing sent shows the report is held back while the bugreport runs.
    settle();
    assertTrue("sent before the bugreport was done", FeedbackService.SENT.isEmpty());

    // dumpstate writes the bugreport into the file it was given, then reports it finished.
    ParcelFileDescriptor fd = bugreports.getBugreportFd();
    // The content is written to the descriptor before executeOnFinished, as dumpstate would write
    // it, so the finished bugreport is not empty.
    try (FileOutputStream out = new FileOutputStream(fd.getFileDescriptor())) {
      out.write("bugreport contents".getBytes("UTF-8"));
    }
    bugreports.executeOnFinished();
    await(() -> !FeedbackService.SENT.isEmpty());
    FeedbackOptions sent = FeedbackService.SENT.get(0);
    assertEquals("audio drops", sent.e);
    assertFalse(sent.i);
    assertTrue(fileNames(sent).contains("bugreport"));
    assertEquals("true", sent.b.getString("hasBugreport"));
  }

  /** A bugreport that fails: the report goes without it, naming the error, and its file goes. */
  @Test
  public void failedBugreportIsNamedInTheSentReport() throws Exception {
    FragmentActivity activity = openFormTakingBugreport("remote unpaired");
    // While the bugreport runs, exactly one bugreport_ file exists in the files directory; it must
    // be gone after the failure.
    File[] bugreportFiles = app.getFilesDir().listFiles((dir, name) -> name.startsWith("bugreport_"));
    assertEquals(1, bugreportFiles.length);
    ((Button) activity.findViewById(R.id.feedback_filled_focus)).performClick();
    await(() -> {
      try {
        FeedbackReportMap stored = storedReports();
        return stored != null && stored.reports.values().iterator().next().certified;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });

    // The error arrives after the report is certified, so the waiting report is sent without the
    // bugreport.
    bugreports.executeOnError(BugreportManager.BugreportCallback.BUGREPORT_ERROR_USER_DENIED_CONSENT);
    await(() -> !FeedbackService.SENT.isEmpty());
    FeedbackOptions sent = FeedbackService.SENT.get(0);
    assertEquals("remote unpaired", sent.e);
    // The consent error code is sent as the reason string user_denied_consent.
    assertEquals("user_denied_consent", sent.b.getString("bugreportErrorReason"));
    assertFalse(fileNames(sent).contains("bugreport"));
    assertFalse(bugreportFiles[0].exists());
  }

  /** Job 3, failure while the form is open: the form turns "include logs" off. */
  @Test
  public void failedBugreportTurnsIncludeLogsOff() throws Exception {
    FragmentActivity activity = openFormTakingBugreport("remote unpaired");
    Switch includeLogs = includeLogs(activity);
    assertTrue(includeLogs.isChecked());

    bugreports.executeOnError(BugreportManager.BugreportCallback.BUGREPORT_ERROR_USER_DENIED_CONSENT);
    // The switch is turned off asynchronously, so this waits rather than asserting at once.
    await(() -> !includeLogs.isChecked());
  }

  /**
   * Job 4, failure: a report the feedback service refuses posts the retry notification, whose
   * intent brings the feedback screens back with the same description.
   */
  @Test
  public void refusedReportPostsRetryNotification() throws Exception {
    start(false);
    // Set before the send so the first attempt is refused and no report reaches SENT.
    FeedbackService.refusing = true;
    app.sendBroadcast(launchIntent("no sound"));
    FragmentActivity activity = startFeedbackActivity();
    ((Button) activity.findViewById(R.id.feedback_filled_focus)).performClick();

    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // The notification is looked up by tag feedback_send_failed_notification and id 7, both of
    // which must match what the app posts.
    await(() -> shadowOf(notifications).getNotification("feedback_send_failed_notification", 7)
        != null);
    assertTrue(FeedbackService.SENT.isEmpty());
    Notification notification =
        shadowOf(notifications).getNotification("feedback_send_failed_notification", 7);
    assertEquals("FeedbackSendFailedChannel", notification.getChannelId());
    PendingIntent retry = notification.contentIntent;
    Intent retryIntent = shadowOf(retry).getSavedIntent();
    assertEquals(SendFeedbackReceiver.class.getName(), retryIntent.getComponent().getClassName());

    // Cleared before the retry so any later send is accepted; the test then checks only that the
    // form reopens with the same text.
    FeedbackService.refusing = false;
    retry.send();
    shadowOf(Looper.getMainLooper()).idle();
    FragmentActivity again = startFeedbackActivity();
    assertEquals("no sound", formText(again).getText().toString());
  }

  /**
   * Job 5: the first report schedules the daily clean-up worker; run as WorkManager runs it, it
   * removes bugreport files no report owns, and sends a report whose bugreport never finished
   * once it has waited an hour (not before).
   */
  @Test
  public void cleanupWorkerRemovesStrayFilesAndSendsOrphanedReport() throws Exception {
    FragmentActivity activity = openFormTakingBugreport("picture freezes");
    ((Button) activity.findViewById(R.id.feedback_filled_focus)).performClick();
    await(() -> {
      try {
        FeedbackReportMap stored = storedReports();
        return stored != null && stored.reports.values().iterator().next().certified;
      } catch (Exception e) {
        throw new AssertionError(e);
      }
    });

    // Sending the first report enqueues the clean-up work under this tag; exactly one must be
    // enqueued.
    List<WorkInfo> scheduled =
        WorkManager.getInstance(app).getWorkInfosByTag("atv_feedback_cleanup_worker").get();
    assertEquals(1, scheduled.size());
    assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    // A bugreport file that no stored report owns; the first worker run must delete it.
    File stray = new File(app.getFilesDir(), "bugreport_1.zip");
    assertTrue(stray.createNewFile());

    assertEquals(ListenableWorker.Result.success(), runCleanupWorker(scheduled.get(0)));
    assertFalse(stray.exists());
    settle();
    // The waiting report is younger than the clean-up interval, so the first run leaves it unsent.
    assertTrue("sent before the hour was out", FeedbackService.SENT.isEmpty());

    // An hour later the bugreport has still not finished.
    FeedbackHelper.getInstance().asyncRunner.update(input -> {
      FeedbackReportMap map = (FeedbackReportMap) input;
      MessageBuilder builder = (MessageBuilder) map.newBuilder(5);
      builder.mergeFrom(map);
      // Iterates over a copy of the ids while putting rebuilt reports into the builder's map.
      for (String id : new ArrayList<>(map.reports.keySet())) {
        FeedbackReportProto report = map.reports.get(id);
        MessageBuilder reportBuilder = (MessageBuilder) report.newBuilder(5);
        reportBuilder.mergeFrom(report);
        // copyOnWrite comes before writing to the builder's instance, so the original message is
        // left unchanged.
        reportBuilder.copyOnWrite();
        ((FeedbackReportProto) reportBuilder.instance).createdAtMillis -=
            FeedbackCleanupWorker.cleanupIntervalMillis + 1;
        builder.copyOnWrite();
        ((FeedbackReportMap) builder.instance).getReports()
            .put(id, (FeedbackReportProto) reportBuilder.build());
      }
      return builder.build();
    }, MoreExecutors.directExecutor()).get(5, TimeUnit.SECONDS);

    assertEquals(ListenableWorker.Result.success(), runCleanupWorker(scheduled.get(0)));
    await(() -> !FeedbackService.SENT.isEmpty());
    FeedbackOptions sent = FeedbackService.SENT.get(0);
    assertEquals("picture freezes", sent.e);
    assertEquals("bug_report_never_finished", sent.b.getString("bugreportErrorReason"));
  }

  /** Creates the worker through WorkManager's factory and runs it with its parameters. */
  private ListenableWorker.Result runCleanupWorker(WorkInfo work) throws Exception {
    WorkManagerImpl workManager = WorkManagerImpl.getInstance(app);
    // Builds the parameters from the enqueued work's id and tags, with WorkManager's own executors
    // and worker factory.
    WorkerParameters parameters = new WorkerParameters(work.getId(), work.getOutputData(),
        work.getTags(), new WorkerParameters.RuntimeExtras(), 1, 0,
        workManager.getConfiguration().getExecutor(), workManager.getWorkTaskExecutor(),
        workManager.getConfiguration().getWorkerFactory(), null, null);
    // Going through the configured factory creates the worker as WorkManager would; the instanceof
    // check catches the factory returning anything else.
    ListenableWorker worker = workManager.getConfiguration().getWorkerFactory()
        .createWorkerWithDefaultFallback(app, FeedbackCleanupWorker.class.getName(), parameters);
    assertTrue(worker instanceof FeedbackCleanupWorker);
    java.util.concurrent.Future<ListenableWorker.Result> result = worker.startWork();
    // Up to 200 rounds of 50 ms, about 10 seconds, idling the main looper so work the worker posts
    // there can run.
    for (int i = 0; i < 200 && !result.isDone(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(50);
    }
    // If the future is still not done, get fails after one more second.
    return result.get(1, TimeUnit.SECONDS);
  }
}
