/*
 * Runs the re-authentication activities end to end. startApp sets the reauth flags and creates the
 * Application. It waits until the library has enabled ReauthActivity, adds the account with its
 * token and starts ReauthServerStandIn. Tests then build ReauthActivity or CreatePinActivity from
 * intent extras and press on-screen keys with enterPin or send key events. They let background
 * work run with settle before reading the result code and extras. A single front-end server is
 * shared across tests, while the library's component is cleared on every start so each test's
 * flags take effect; results passed between chained activities are handed back by hand with
 * receiveResult.
 */
package com.google.android.tvrecommendations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import com.google.android.libraries.tv.reauth.CreatePinActivity;
import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;
import com.google.android.libraries.tv.reauth.ReauthActivity;
import com.google.android.tvrecommendations.host.PromoConfigServerStandIn;
import com.google.android.tvrecommendations.host.ReauthServerStandIn;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import unnamed.ChoiceDialogFragment;
import unnamed.ReauthComponentProvider;
import unnamed.ReauthLibrary;
import unnamed.ThemedDialogFragment;

/**
 * The re-authentication jobs, as apps start ReauthActivity and CreatePinActivity for a result once
 * the Application has initialized the library (flag Reauth__enable). The host gives the device's
 * Google account with its OAuth token (Robolectric's AccountManager) and the sign-in backend
 * (ReauthServerStandIn: REST through the Cronet stand-in, gRPC on the promo stand-in's server).
 * Each test creates the Application on its test branch (see startApp).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ReauthJobsTest {
  /**
   * Shared account; its name is also the key under which tests set a PIN or password on the
   * server.
   */
  static final Account ACCOUNT = new Account("viewer@example.com", "com.google");

  /** The front end's gRPC service on the promo stand-in's server; one per process, as its certificate is trusted once. */
  private static PromoConfigServerStandIn frontEnd;

  /**
   * Starts with PIN entry on the plain pad.
   */
  private Application startApp() throws Exception {
    return startApp(false);
  }

  private Application startApp(boolean obfuscatedPinEntry) throws Exception {
    // Sends Robolectric's log output to standard output so the app's logs show with test failures.
    ShadowLog.stream = System.out;
    // A new process: the library publishes its component again, from this test's flags.
    ReauthComponentProvider.setComponent(null);
    DeviceHost host = new DeviceHost();
    // Starts the shared gRPC server only on first use; Map.of() gives it no promo configs, and
    // ReauthServerStandIn.bindService adds the reauth service.
    synchronized (ReauthJobsTest.class) {
      if (frontEnd == null) {
        frontEnd = PromoConfigServerStandIn.start(0, "default", Map.of(), ReauthServerStandIn.bindService());
      }
    }
    // Points the app at that server's target for its front-end calls.
    host.flag("tvlauncher:watson_front_end_server_uri", frontEnd.target());
    // The Application's test branch: the device path configures the logging backend once per
    // process, and these tests create the Application once each.
    ShadowBuild.setFingerprint("robolectric");
    // Reauth__enable makes the Application initialize the library; the second flag chooses which
    // PIN pad the activity builds.
    host.flag("Reauth__enable", "true");
    host.flag("Reauth__use_obfuscated_pin_entry", String.valueOf(obfuscatedPinEntry));
    Application app = host.createApp();
    // The Application initializes the library on a background thread, then enables ReauthActivity.
    ComponentName reauthActivity = new ComponentName(app, ReauthActivity.class);
    // Waits up to 100 × 50 ms, about 5 seconds, for the component to be enabled; the assertion
    // after it fails if initialization never finished.
    for (int i = 0; i < 100 && app.getPackageManager().getComponentEnabledSetting(reauthActivity)
        != PackageManager.COMPONENT_ENABLED_STATE_ENABLED; i++) {
      Thread.sleep(50);
    }
    assertTrue("reauth initialized", ReauthLibrary.isInitialized());
    AccountManager accounts = AccountManager.get(app);
    // The token is stored under ReauthServerStandIn.SCOPE so the library's token request for that
    // scope finds it.
    shadowOf(accounts).addAccount(ACCOUNT);
    accounts.setAuthToken(ACCOUNT, ReauthServerStandIn.SCOPE, "token-1");
    // Tests reach this server instance later through ReauthServerStandIn.current().
    ReauthServerStandIn.start(app);
    return app;
  }

  /**
   * Alternates real time for background threads with main-looper time: 30 rounds of a 50 ms sleep
   * and a 100 ms looper advance give about 1.5 s of wall time and 3 s of looper time.
   */
  private static void settle() throws InterruptedException {
    for (int i = 0; i < 30; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
  }

  /** Presses the PIN pad's keys that show these digits. */
  private static void enterPin(Activity activity, String pin) {
    // Each digit is found by its visible label and clicked in turn; a label not on screen fails
    // the test.
    for (char digit : pin.toCharArray()) {
      View key = findKey(activity.getWindow().getDecorView(), String.valueOf(digit));
      assertNotNull("key " + digit, key);
      key.performClick();
    }
  }

  private static View findKey(View view, String label) {
    // Depth-first search for the first shown TextView whose text equals the label exactly; hidden
    // views are skipped, so keys that are not displayed are never clicked.
    if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = findKey(((ViewGroup) view).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    // null when nothing in the subtree matches; callers assert on it.
    return null;
  }

  @Test
  public void rightPinReturnsOkWithRaptToken() throws Exception {
    Application app = startApp();
    // The library's initialization has left ReauthActivity enabled.
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, ReauthActivity.class)));
    // The server now accepts 1234 as this account's PIN.
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later; the same PendingIntent
    // must come back under extra_slice_followup.
    PendingIntent followUp = PendingIntent.getActivity(app, 0, new Intent(Intent.ACTION_VIEW),
        PendingIntent.FLAG_IMMUTABLE);
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthTitleText", "Confirm it's you").putExtra("EXTRA_FOLLOW_UP_PENDING_INTENT", followUp);
    // setup runs create, start and resume, so the views exist before the title and header are
    // checked.
    ActivityController<ReauthActivity> controller = Robolectric.buildActivity(ReauthActivity.class, intent).setup();
    ReauthActivity activity = controller.get();
    settle();
    assertEquals("Confirm it's you", activity.getTitleView().getText().toString());
    // The header shows the account with its monogram avatar.
    View header = activity.findViewById(R.id.progress_fragment_container);
    // findKey doubles as a text search here: the account name must be shown in the header.
    assertNotNull(findKey(header, ACCOUNT.name));
    assertNotNull(((ImageView) header.findViewById(R.id.account_picture)).getDrawable());
    enterPin(activity, "1234");
    settle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertNotNull(result.getStringExtra("reauthRaptToken"));
    // 1 is the success method reported for a PIN; 99 is only the default, so reauthResult must
    // really be present and match RESULT_OK.
    assertEquals(1, result.getIntExtra("reauthAuthSuccessMethod", 0));
    assertEquals(Activity.RESULT_OK, result.getIntExtra("reauthResult", 99));
    assertEquals(followUp, result.getParcelableExtra("extra_slice_followup"));
  }

  @Test
  public void wrongPinIsRefusedAndThirdLocksOut() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT);
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    // The first two wrong entries each show the wrong_pin toast and leave the activity open with
    // no alert dialog.
    for (int attempt = 1; attempt <= 2; attempt++) {
      enterPin(activity, "9999");
      settle();
      assertFalse(activity.isFinishing());
      assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
      assertNull(activity.getSupportFragmentManager().findFragmentByTag("alert_message_fragment"));
    }
    // The third wrong entry opens the alert_message_fragment dialog titled Verification failed.
    enterPin(activity, "9999");
    settle();
    DialogFragment locked =
        (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("alert_message_fragment");
    assertNotNull("locked dialog", locked);
    assertEquals("Verification failed", locked.requireArguments().getString("titleArg"));
    // DPAD_CENTER confirms the dialog, which finishes the activity cancelled with no token but
    // with reauthAuthLog bytes.
    locked.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    settle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertNull(result.getStringExtra("reauthRaptToken"));
    assertEquals(Activity.RESULT_CANCELED, result.getIntExtra("reauthResult", 99));
    assertNotNull(result.getByteArrayExtra("reauthAuthLog"));
  }

  @Test
  public void offlineVerificationChecksTheCachedPin() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    // This extra lets the activity check the PIN against a cached copy when there is no network.
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthEnableOfflineVerification", true);
    // The first, online verification succeeds and leaves behind what the offline check uses.
    ReauthActivity online = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    enterPin(online, "1234");
    settle();
    String rapt = shadowOf(online).getResultIntent().getStringExtra("reauthRaptToken");
    assertNotNull(rapt);

    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    // A null active network makes the device look offline to every activity built after this.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // An account without a cached PIN gets the network error, which offers the Wi-Fi settings.
    Account uncached = new Account("guest@example.com", "com.google");
    shadowOf(AccountManager.get(app)).addAccount(uncached);
    // new Intent(intent) copies the extras and replaces only the account.
    ReauthActivity noCache = Robolectric.buildActivity(ReauthActivity.class,
        new Intent(intent).putExtra("reauthAccount", uncached)).setup().get();
    settle();
    DialogFragment networkError =
        (DialogFragment) noCache.getSupportFragmentManager().findFragmentByTag("alert_message_fragment");
    assertNotNull("network error", networkError);
    assertEquals("Can't connect", networkError.requireArguments().getString("titleArg"));
    // Confirming the network error opens the Wi-Fi settings, recorded as the application's next
    // started activity.
    networkError.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
    assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

    // The account with a cached PIN, still offline, goes through the offline check.
    ReauthActivity offline = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    enterPin(offline, "1111");
    settle();
    // 1111 is refused locally, and the activity stays open for another try.
    assertFalse(offline.isFinishing());
    enterPin(offline, "1234");
    settle();
    assertTrue(offline.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(offline).getResultCode());
    // Offline success returns the same RAPT token that the online verification gave.
    assertEquals(rapt, shadowOf(offline).getResultIntent().getStringExtra("reauthRaptToken"));
  }

  @Test
  public void withoutReauthFlagTheActivityIsDisabledAndCancels() throws Exception {
    // Clears the component and builds a DeviceHost without Reauth__enable, then uses the default
    // Application rather than host.createApp.
    ReauthComponentProvider.setComponent(null);
    new DeviceHost();
    ShadowBuild.setFingerprint("robolectric");
    Application app = RuntimeEnvironment.getApplication();
    assertFalse(ReauthLibrary.isInitialized());
    assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
        .getComponentEnabledSetting(new ComponentName(app, ReauthActivity.class)));
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT);
    // Only create() runs: without an initialized library the activity finishes during onCreate.
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).create().get();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void createPinTakesTheNewPinTwiceAndCachesIt() throws Exception {
    Application app = startApp();
    Intent intent = new Intent(app, CreatePinActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthPreviousRaptToken", "rapt-from-reauth");
    CreatePinActivity activity = Robolectric.buildActivity(CreatePinActivity.class, intent).setup().get();
    settle();
    // The first entry is the new PIN and the second must repeat it; 1357 does not, so pin_mismatch
    // shows and a new pair is needed.
    enterPin(activity, "2468");
    settle();
    enterPin(activity, "1357");
    settle();
    assertEquals(app.getString(R.string.pin_mismatch), ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    enterPin(activity, "2468");
    settle();
    enterPin(activity, "2468");
    settle();
    // Advancing the looper 3 seconds lets a delayed step after the confirmation run before the
    // activity finishes.
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    settle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertNotNull(shadowOf(activity).getResultIntent().getByteArrayExtra("reauthCreateLog"));

    // The server now holds the PIN, and its hash is cached for offline verification.
    shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    // The offline check below passes only if the PIN created above was cached.
    Intent reauth = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthEnableOfflineVerification", true);
    ReauthActivity offline = Robolectric.buildActivity(ReauthActivity.class, reauth).setup().get();
    settle();
    enterPin(offline, "2468");
    settle();
    assertEquals(Activity.RESULT_OK, shadowOf(offline).getResultCode());
  }

  @Test
  public void obfuscatedPinEntryTakesDpadKeysAfterItsTutorial() throws Exception {
    // startApp(true) selects the alternate PIN pad, which first shows a tutorial dialog.
    Application app = startApp(true);
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT);
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    DialogFragment tutorial = (DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(ThemedDialogFragment.class.getSimpleName());
    assertNotNull("tutorial", tutorial);
    // The tutorial's button dismisses the dialog so the pad takes input.
    tutorial.getDialog().findViewById(R.id.themed_dialog_button).performClick();
    settle();
    View pad = activity.findViewById(R.id.pin_pad_view);
    assertTrue(pad instanceof PinPadViewObfuscated);
    // The focused key row takes the keys. Row 1: left, centre, right enter 1, 2, 3; row 2: left enters 4.
    pressKey(pad, KeyEvent.KEYCODE_DPAD_LEFT);
    pressKey(pad, KeyEvent.KEYCODE_DPAD_CENTER);
    pressKey(pad, KeyEvent.KEYCODE_DPAD_RIGHT);
    // Moves focus to the second row; requestFocus must succeed so the next key goes there.
    assertTrue(pad.findViewById(R.id.pin_pad_key_row_2).requestFocus());
    pressKey(pad, KeyEvent.KEYCODE_DPAD_LEFT);
    // Four digits, 1234, are enough: the PIN is verified without any confirm key.
    settle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("reauthAuthSuccessMethod", 0));

    // The tutorial is shown once per account.
    ReauthActivity again = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    assertNull(again.getSupportFragmentManager().findFragmentByTag(ThemedDialogFragment.class.getSimpleName()));
    assertTrue(again.findViewById(R.id.pin_pad_view) instanceof PinPadViewObfuscated);
  }

  private static void pressKey(View view, int keyCode) {
    // Sends a whole press, down then up, as a remote does.
    view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
  }

  @Test
  public void passwordMethodVerifiesThePassword() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPassword(ACCOUNT.name, "secret pass");
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthMethod", 1);
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    EditText password = activity.findViewById(R.id.password_entry_field);
    assertNotNull("password entry", password);
    password.setText("wrong");
    // The field shows bullets, in part as in whole.
    CharSequence shown = password.getTransformationMethod().getTransformation(password.getText(), password);
    // Checks that the character at index 1 of the transformed text is the bullet U+2022.
    assertTrue(TextUtils.equals("\u2022", shown.subSequence(1, 2)));
    // IME_ACTION_DONE submits the field as the keyboard's done key would.
    password.onEditorAction(EditorInfo.IME_ACTION_DONE);
    settle();
    assertFalse(activity.isFinishing());
    assertEquals(app.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
    password = activity.findViewById(R.id.password_entry_field);
    password.setText("secret pass");
    password.onEditorAction(EditorInfo.IME_ACTION_DONE);
    settle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals(2, result.getIntExtra("reauthAuthSuccessMethod", 0));
    assertNotNull(result.getStringExtra("reauthRaptToken"));
  }

  @Test
  public void cachedRaptIsReusedWithinItsDuration() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    // Names the account by reauthAccountName rather than an Account, and accepts a cached token up
    // to 600 seconds old.
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccountName", ACCOUNT.name)
        .putExtra("reauthMethodUseCachedTokenDurationSeconds", 600);
    ReauthActivity first = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    enterPin(first, "1234");
    settle();
    String rapt = shadowOf(first).getResultIntent().getStringExtra("reauthRaptToken");
    assertNotNull(rapt);

    // Within those 600 s the second activity finishes at once with the first token and no PIN
    // entry.
    ReauthActivity second = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    assertTrue(second.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
    assertEquals(rapt, shadowOf(second).getResultIntent().getStringExtra("reauthRaptToken"));
  }

  @Test
  public void createPinOnlyModeChainsToCreatePinActivityAndRelaysItsResult() throws Exception {
    Application app = startApp();
    // reauthLaunchCreatePin without reauthPreviousRaptToken is refused at once with
    // RESULT_CANCELED.
    Intent withoutToken = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthLaunchCreatePin", true);
    ReauthActivity refused = Robolectric.buildActivity(ReauthActivity.class, withoutToken).setup().get();
    assertTrue(refused.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());

    Intent intent = new Intent(withoutToken).putExtra("reauthPreviousRaptToken", "rapt-1");
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    // With a token, the activity starts CreatePinActivity for a result, passing on the token and
    // account.
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(CreatePinActivity.class.getName(), started.intent.getComponent().getClassName());
    assertEquals("rapt-1", started.intent.getStringExtra("reauthPreviousRaptToken"));
    assertEquals(ACCOUNT, started.intent.getParcelableExtra("reauthAccount"));

    // Robolectric only records the started intent, so the test builds CreatePinActivity from it
    // itself.
    CreatePinActivity createPin = Robolectric.buildActivity(CreatePinActivity.class, started.intent).setup().get();
    settle();
    enterPin(createPin, "8642");
    settle();
    enterPin(createPin, "8642");
    settle();
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
    settle();
    assertTrue(createPin.isFinishing());
    // Hands CreatePinActivity's code and data back to the first activity, which then finishes with
    // the given token and the create log.
    shadowOf(activity).receiveResult(started.intent, shadowOf(createPin).getResultCode(),
        shadowOf(createPin).getResultIntent());
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("rapt-1", result.getStringExtra("reauthRaptToken"));
    assertNotNull(result.getByteArrayExtra("reauthCreateLog"));

    // With the PIN now active and no update asked for, CreatePinActivity answers OK at once.
    Intent noUpdate = new Intent(app, CreatePinActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthPreviousRaptToken", "rapt-2");
    // With a PIN already set and no update requested, no entry is needed.
    CreatePinActivity again = Robolectric.buildActivity(CreatePinActivity.class, noUpdate).setup().get();
    settle();
    assertTrue(again.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
  }

  @Test
  public void passwordUserIsOfferedToCreateAPinFirst() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPassword(ACCOUNT.name, "secret pass");
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT)
        .putExtra("reauthMethod", 3).putExtra("reauthLaunchCreatePinIfNotSet", true);
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    ChoiceDialogFragment offer = null;
    // The offer is found by type among the fragments; the last match is kept.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof ChoiceDialogFragment) {
        offer = (ChoiceDialogFragment) fragment;
      }
    }
    assertNotNull("create-PIN offer", offer);
    // Accepting verifies the password first, with PIN creation to follow.
    offer.getDialog().findViewById(R.id.choice_dialog_first_button).performClick();
    settle();
    // Accepting starts a new ReauthActivity, not for a result, set to the password method 1 with
    // PIN creation to follow.
    Intent verify = shadowOf(activity).getNextStartedActivity();
    assertEquals(ReauthActivity.class.getName(), verify.getComponent().getClassName());
    assertEquals(1, verify.getIntExtra("reauthMethod", 0));
    assertTrue(verify.getBooleanExtra("reauthLaunchCreatePin", false));

    // That verification, with its PIN creation, then runs as its own activity.
    ReauthActivity chained = Robolectric.buildActivity(ReauthActivity.class, verify).setup().get();
    settle();
    EditText password = chained.findViewById(R.id.password_entry_field);
    password.setText("secret pass");
    password.onEditorAction(EditorInfo.IME_ACTION_DONE);
    settle();
    // Once the password passes, CreatePinActivity is started for a result with a fresh RAPT token.
    ShadowActivity.IntentForResult createPin = shadowOf(chained).getNextStartedActivityForResult();
    assertNotNull("create PIN after the password", createPin);
    assertEquals(CreatePinActivity.class.getName(), createPin.intent.getComponent().getClassName());
    assertNotNull(createPin.intent.getStringExtra("reauthPreviousRaptToken"));
  }

  @Test
  public void backRemovesEnteredDigitsThenCancels() throws Exception {
    Application app = startApp();
    ReauthServerStandIn.current().setPin(ACCOUNT.name, "1234");
    Intent intent = new Intent(app, ReauthActivity.class).putExtra("reauthAccount", ACCOUNT);
    ReauthActivity activity = Robolectric.buildActivity(ReauthActivity.class, intent).setup().get();
    settle();
    // Each back press removes one entered digit while any remain.
    enterPin(activity, "12");
    activity.onBackPressed();
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    // With the digits gone, "34" is not yet a whole PIN.
    enterPin(activity, "34");
    settle();
    assertFalse(activity.isFinishing());
    // Two presses clear 34, and the third, with nothing entered, cancels the activity.
    activity.onBackPressed();
    activity.onBackPressed();
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    // reauthResult in the result intent matches the cancelled result code.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultIntent().getIntExtra("reauthResult", 99));
  }
}
