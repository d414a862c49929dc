/*
 * Verifies the user's identity before returning a result to the caller. onCreate reads the
 * account, theme, PIN-creation flags, offline-verification flag and cached-token duration from the
 * launching intent and stores them in a shared ReauthActivityViewModel. From there it takes one of
 * two paths. If no reauth method is given and PIN creation is requested, it hands off straight to
 * CreatePinActivity with request code 1. Otherwise it applies the theme, inflates the layout and
 * attaches a listener to each view-model field, and onResume then starts the check. Every exit
 * goes through finishWithResult, which packs the view model's token, method, logs and the result
 * code into the returned intent.
 */
package com.google.android.libraries.tv.reauth;

import android.accounts.Account;
import android.animation.AnimatorSet;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.ActivityResultHandler;
import unnamed.DispatchingCallback;
import unnamed.LiveDataObserver;
import unnamed.PinCacheManager;
import unnamed.PinEntryFragment;
import unnamed.PinEntryFragment2;
import unnamed.Preconditions;
import unnamed.ReauthActivityListener;
import unnamed.ReauthActivityViewModel;
import unnamed.ReauthAuthLog;
import unnamed.ReauthComponent;
import unnamed.ReauthComponentProvider;
import unnamed.ReauthContentDelegate;
import unnamed.ReauthHelper;
import unnamed.SurveyEventLogger;
import unnamed.TaskCallable;
import unnamed.ThemedDialogFragment;
import unnamed.UserInfoManager;
import unnamed.ViewModelFunction;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.ActivityBase;
import unnamed.BaseFragment;
import unnamed.ekc;
import unnamed.eke;
import unnamed.fcb;
import unnamed.js;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import androidx.core.view.ViewCompat;

/** Reauth activity responsible for verifying the user identity. */
public class ReauthActivity extends ActivityBase {
  private static final eke LOG = eke.k("com/google/android/libraries/tv/reauth/ReauthActivity");

  /**
   * Assigned in onCreate only after the component check passes, so it is still null when onCreate
   * cancels early; finishWithResult null-checks it for that case.
   */
  public ReauthActivityViewModel viewModel;
  /**
   * Read from EXTRA_FOLLOW_UP_PENDING_INTENT in onCreate and returned to the caller only with
   * RESULT_OK.
   */
  private PendingIntent followUpIntent;

  public ThemedDialogFragment fragmentHelper;

  public AnimatorSet animatorSet;

  /**
   * Assigned in onCreate, where the launcher is registered with an ActivityResultHandler bound to
   * this activity.
   */
  public ActivityResultLauncher<Intent> resultLauncher;

  /**
   * Request code 1 is the one launchCreatePin uses. Any other code is logged, and its result code
   * is passed back as is, without the extras finishWithResult adds.
   */
  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      // A null data intent is treated as cancellation, whatever resultCode CreatePinActivity set.
      if (data != null) {
        // Continue to finish in the current activity following onActivityResult in
        // CreatePinActivity.
        viewModel.createLog = data.getByteArrayExtra("reauthCreateLog");
        // The create log stored just above is copied into the result by finishWithResult.
        finishWithResult(resultCode);
      } else {
        finishWithResult(RESULT_CANCELED);
      }
    } else {
      ((ekc) ((ekc) LOG.f()).h("com/google/android/libraries/tv/reauth/ReauthActivity", "onActivityResult", 677, "ReauthActivity.java"))
          .q("Request code %d not found", requestCode);
      setResult(resultCode);
      finish();
    }
  }

  /**
   * Only when no branch below consumes the press does the activity finish with RESULT_CANCELED. A
   * null fragment fails both instanceof checks and so counts as unhandled.
   */
  @Override
  public final void onBackPressed() {
    BaseFragment currentFragment = getCurrentFragment();
    boolean hasBackPressBeenHandled;
    if (currentFragment instanceof PinEntryFragment2) {
      // For this fragment type, the fragment's isPinReady result alone decides whether the press
      // counts as handled.
      hasBackPressBeenHandled = ((PinEntryFragment2) currentFragment).isPinReady();
    } else if (currentFragment instanceof PinEntryFragment) {
      // Remove the last entered character first, if there is one.
      PinEntryFragment fragment = (PinEntryFragment) currentFragment;
      Editable pin = fragment.pinField.getText();
      // For the text "123", lastIndex is 2, so "3" is removed and the cursor goes to index 2, the
      // end of "12".
      if (pin.length() > 0) {
        int lastIndex = pin.length() - 1;
        pin.delete(lastIndex, lastIndex + 1);
        fragment.pinField.setText(pin);
        fragment.pinField.setSelection(lastIndex);
        hasBackPressBeenHandled = true;
      } else {
        hasBackPressBeenHandled = false;
      }
      // This applies only when the PIN field was already empty and the reauthMethod extra is 2 (a
      // missing extra reads as 3). If the PIN fallback is showing, the title, description and
      // create-PIN flag are reloaded from the intent and reauth restarts instead of the activity
      // finishing.
      if (!hasBackPressBeenHandled
          && getIntent().getIntExtra("reauthMethod", 3) == 2) {
        ReauthActivityViewModel viewModel = this.viewModel;
        if (viewModel.pinFallbackShown) {
          String titleText = getIntent().getStringExtra("reauthTitleText");
          if (!TextUtils.isEmpty(titleText)) {
            viewModel.titleText.g(titleText);
          }
          String descText = getIntent().getStringExtra("reauthDescText");
          if (!TextUtils.isEmpty(descText)) {
            viewModel.descriptionText.g(descText);
          }
          // The explicit create-PIN extra overrides the if-not-set one, as at first launch.
          this.viewModel.launchCreatePin = getIntent().hasExtra("reauthLaunchCreatePin")
              ? getIntent().getBooleanExtra("reauthLaunchCreatePin", false)
              : getIntent().getBooleanExtra("reauthLaunchCreatePinIfNotSet", false);
          // Returning here keeps the activity open for the restarted flow.
          this.viewModel.restartReauth();
          return;
        }
      }
    } else {
      hasBackPressBeenHandled = false;
    }
    if (!hasBackPressBeenHandled) {
      finishWithResult(RESULT_CANCELED);
    }
  }

  /**
   * Looks in R.id.fragment_container and may return null when no fragment is attached there.
   */
  public final BaseFragment getCurrentFragment() {
    return getFragmentHost().findFragmentById(R.id.fragment_container);
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ReauthComponent component = ReauthComponentProvider.getComponent(getApplicationContext());
    // Without a component, the activity cancels before the view model exists, so finishWithResult
    // sends only the result code.
    if (component == null) {
      ((ekc) ((ekc) LOG.e()).h("com/google/android/libraries/tv/reauth/ReauthActivity", "onCreate", 96, "ReauthActivity.java"))
          .p("Reauth library is not initialized");
      finishWithResult(RESULT_CANCELED);
      return;
    }

    viewModel = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), CreationExtras.Empty.INSTANCE).get(ReauthActivityViewModel.class);
    Intent intent = getIntent();

    // The Account extra wins. Otherwise an account of type com.google is built from
    // reauthAccountName, and a missing or empty name cancels the activity.
    Account account = (Account) js.c(intent, "reauthAccount", Account.class);
    if (account == null) {
      String accountName = intent.getStringExtra("reauthAccountName");
      if (TextUtils.isEmpty(accountName)) {
        ((ekc) ((ekc) LOG.e()).h("com/google/android/libraries/tv/reauth/ReauthActivity", "onCreate", 111, "ReauthActivity.java"))
            .p("Reauth: Account is not provided");
        finishWithResult(RESULT_CANCELED);
        return;
      }
      account = new Account(accountName, "com.google");
    }

    followUpIntent = (PendingIntent) js.c(intent, "EXTRA_FOLLOW_UP_PENDING_INTENT", PendingIntent.class);

    viewModel.theme = intent.getIntExtra("reauthTheme", 0);

    boolean methodProvided = intent.hasExtra("reauthMethod");

    // Set flags for PIN creation or update if applicable.
    boolean launchCreatePin;
    boolean pinRecognized;

    // When reauthLaunchCreatePin is present it overrides reauthLaunchCreatePinIfNotSet.
    // pinRecognized records which of the two was used and reaches CreatePinActivity as
    // reauthUpdateIfPinExists.
    if (intent.hasExtra("reauthLaunchCreatePin")) {
      pinRecognized = true;
      launchCreatePin = intent.getBooleanExtra("reauthLaunchCreatePin", false);
    } else {
      pinRecognized = false;
      launchCreatePin = intent.getBooleanExtra("reauthLaunchCreatePinIfNotSet", false);
    }

    boolean enableOfflineVerification = intent.getBooleanExtra("reauthEnableOfflineVerification",
        false);
    // The extra is an int count of seconds, and the multiply by 1000L below happens in long
    // arithmetic. For example, 3600 becomes 3,600,000 ms with no int overflow.
    long useCachedTokenDurationSeconds =
        (long) intent.getIntExtra("reauthMethodUseCachedTokenDurationSeconds", 0);

    Context applicationContext = getApplicationContext();
    viewModel.context = applicationContext;
    viewModel.account = account;
    viewModel.offlineVerificationEnabled = enableOfflineVerification;
    viewModel.launchCreatePin = launchCreatePin;
    viewModel.createPinExtraProvided = pinRecognized;
    viewModel.cachedTokenDurationMillis = useCachedTokenDurationSeconds * 1000L;
    ReauthComponent dependencies = ReauthComponentProvider.getComponent(applicationContext);
    viewModel.executor = (ListeningExecutorService) dependencies.configProvider.get();
    viewModel.featureEnabled = (Boolean) dependencies.loggerProvider.get();
    viewModel.helper = new ReauthHelper(applicationContext);
    viewModel.surveyEventLogger = new SurveyEventLogger(applicationContext, (char[]) null);
    // Both managers share the single ReauthDatabase instance. The executor given here matters only
    // if this call is the one that first builds the database.
    viewModel.pinCacheManager = new PinCacheManager(
        ReauthDatabase.getInstance(applicationContext, viewModel.executor), applicationContext);
    viewModel.userInfoManager = new UserInfoManager(
        ReauthDatabase.getInstance(applicationContext, viewModel.executor), applicationContext);
    // The setup task runs on the view model's executor, and its result is transformed by a
    // ViewModelFunction on that same executor. The resulting future is kept on the view model.
    viewModel.setupFuture = Futures.transform(
        viewModel.executor.submit(new TaskCallable(applicationContext, 16)),
        new ViewModelFunction(viewModel, 2), viewModel.executor);
    viewModel.featureEnabledWithoutTouchExploration = viewModel.featureEnabled
        && !Preconditions.isAccessibilityTouchExplorationActive(applicationContext);

    viewModel.launchParentSelection = intent.getBooleanExtra("reauthLaunchParentSelection", false);

    // A caller that sets no reauthMethod but asks for PIN creation skips the reauth screen and
    // goes straight to CreatePinActivity. This needs a previous RAPT token, unless
    // reauthRaptRequired is false and the caller is one specific package.
    if (!methodProvided && launchCreatePin) {
      viewModel.raptToken = intent.getStringExtra("reauthPreviousRaptToken");
      boolean raptRequired = intent.getBooleanExtra("reauthRaptRequired", true);
      if (viewModel.raptToken != null || (raptRequired == false
              && "com.google.android.apps.tv.launcherx".equals(getCallingPackage()))) {
        launchCreatePin(false, pinRecognized, raptRequired);
      } else {
        ((ekc) ((ekc) LOG.e()).h("com/google/android/libraries/tv/reauth/ReauthActivity", "onCreate", 239, "ReauthActivity.java"))
            .p("Reauth proof token is not provided");
        finishWithResult(RESULT_CANCELED);
      }
      // Both outcomes return here, before reauthStarted is set, so onResume does nothing on this
      // path.
      return;
    }

    // From here on the full reauth path runs; onResume checks this flag before starting anything.
    viewModel.reauthStarted = true;
    viewModel.builder = ReauthAuthLog.DEFAULT_INSTANCE.l();
    viewModel.reauthMethod = intent.getIntExtra("reauthMethod", 3);

    // setTheme must come before setContentView so the inflated layout uses the chosen theme. A
    // theme id other than 0 or 1 cancels before any layout is set.
    switch (viewModel.theme) {
      case 0:
        setTheme(R.style.Theme_Reauth);
        break;
      case 1:
        setTheme(R.style.Theme_Reauth_Dark);
        break;
      default:
        ((ekc) ((ekc) LOG.e()).h("com/google/android/libraries/tv/reauth/ReauthActivity", "onCreate", 166, "ReauthActivity.java"))
            .q("Unexpected theme id: %d", viewModel.theme);
        finishWithResult(RESULT_CANCELED);
        return;
    }
    setContentView(R.layout.reauth_activity);

    // A missing or empty title or description extra leaves the view model's current text
    // unchanged.
    String titleText = intent.getStringExtra("reauthTitleText");
    if (!TextUtils.isEmpty(titleText)) {
      viewModel.titleText.g(titleText);
    }

    String descText = intent.getStringExtra("reauthDescText");
    if (!TextUtils.isEmpty(descText)) {
      viewModel.descriptionText.g(descText);
    }
    // Each view-model field gets its own listener instance, built around this activity and a
    // distinct number.
    viewModel.loading.d(this, new ReauthActivityListener(this, 3));
    viewModel.loadingState.d(this, new LiveDataObserver(this, 15));
    viewModel.accountsReady.d(this, new LiveDataObserver(this, 16));
    viewModel.pinPadState.d(this, new LiveDataObserver(this, 17));
    viewModel.inputEnabled.d(this, new LiveDataObserver(this, 18));
    viewModel.passwordState.d(this, new LiveDataObserver(this, 19));
    viewModel.successState.d(this, new LiveDataObserver(this, 20));
    viewModel.errorState.d(this, new ReauthActivityListener(this, 1));
    viewModel.finishResult.d(this, new ReauthActivityListener(this, 0));
    viewModel.authResult.d(this, new ReauthActivityListener(this, 2));
    viewModel.createPinRequest.d(this, new ReauthActivityListener(this, 4));
    viewModel.parentSelectionRequest.d(this, new ReauthActivityListener(this, 5));
    viewModel.accountIntent.d(this, new ReauthActivityListener(this, 6));
    viewModel.accessibilityFocusRequest.d(this, new ReauthActivityListener(this, 7));
    viewModel.descriptionText.d(this, new ReauthActivityListener(this, 8));
    viewModel.titleText.d(this, new LiveDataObserver(this, 12));
    viewModel.dialogRequest.d(this, new LiveDataObserver(this, 13));
    viewModel.animationRequest.d(this, new LiveDataObserver(this, 14));

    // Registration happens here in onCreate because an activity-result launcher must be registered
    // before the activity is started.
    resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 2));

    View contentView = findViewById(R.id.reauth_content);
    ViewCompat.setAccessibilityDelegate(contentView, new ReauthContentDelegate(this));
  }

  /**
   * Runs on every resume after the full reauth path was set up. A cached-token duration of 0 or
   * less, or more than 43,200,000 ms (12 hours), starts reauth at once. For example, 600 s gives
   * 600,000 ms, which is in range, so the account's cached PIN info is fetched instead.
   */
  @Override
  protected final void onResume() {
    super.onResume();
    ReauthActivityViewModel viewModel = this.viewModel;
    if (!viewModel.reauthStarted) {
      return;
    }
    if (viewModel.cachedTokenDurationMillis <= 0 || viewModel.cachedTokenDurationMillis > 43200000) {
      viewModel.startReauth();
      return;
    }
    viewModel.cachedTokenFuture = viewModel.pinCacheManager.getPinInfo(viewModel.account);
    // With directExecutor, the callback runs on whichever thread completes the future, or right
    // away if the future is already done.
    Futures.addCallback(viewModel.cachedTokenFuture, new DispatchingCallback(viewModel, 6),
        MoreExecutors.directExecutor());
  }

  /** Gets a reference to fragment container view. */
  public final View getFragmentContainer() {
    return findViewById(R.id.reauth_fragment_container);
  }

  /** Gets the {@link TextView} of the reauth title text label. */
  public final TextView getTitleView() {
    return (TextView) findViewById(R.id.text_title);
  }

  /** Gets the {@link TextView} of the reauth description text label. */
  public final TextView getDescriptionView() {
    return (TextView) findViewById(R.id.text_desc);
  }

  /** This is used to finish the activity with the result. */
  public final void finishWithResult(int result) {
    // Each extra taken from the view model is guarded by a null check, because this runs from
    // onCreate's early exits before the view model is assigned.
    Intent data = new Intent();

    ReauthActivityViewModel viewModel = this.viewModel;
    if (viewModel != null && viewModel.raptToken != null) {
      data.putExtra("reauthRaptToken", viewModel.raptToken);
    }

    ReauthActivityViewModel viewModel2 = this.viewModel;
    if (viewModel2 != null) {
      int methodUsed = viewModel2.authMethod;
      // A stored value of 1 adds no reauthAuthSuccessMethod extra. Any other value is sent minus
      // one; for example, 3 becomes 2.
      if (methodUsed != 1) {
        // The method is stored as its index plus one; 0 means it was never set.
        if (methodUsed == 0) {
          throw null;
        }
        data.putExtra("reauthAuthSuccessMethod", methodUsed - 1);
      }
    }

    ReauthActivityViewModel viewModel3 = this.viewModel;
    if (viewModel3 != null) {
      // The log builder is set only on the full reauth path, so a create-PIN-only launch sends no
      // reauthAuthLog.
      fcb authLog = viewModel3.builder;
      if (authLog != null) {
        data.putExtra("reauthAuthLog",
            ((ReauthAuthLog) authLog.k()).f());
      }
    }

    ReauthActivityViewModel viewModel4 = this.viewModel;
    // Set only by onActivityResult when CreatePinActivity returned data.
    if (viewModel4 != null && viewModel4.createLog != null) {
      data.putExtra("reauthCreateLog", viewModel4.createLog);
    }

    // Send back the follow-up intent as part of the result data.
    if (followUpIntent != null && result == RESULT_OK) {
      data.putExtra("extra_slice_followup", followUpIntent);
    }

    // The result code is also put inside the data, so callers that read only the extras still see
    // it.
    data.putExtra("reauthResult", result);

    setResult(result, data);
    finish();
  }

  /** Updates focusability and accessibility importance of the title, description and loading views. */
  public final void updateAccessibility(boolean updateFocusForA11y) {
    // The views become focusable and reachable by accessibility only when the caller asks for it
    // and touch exploration is active. Otherwise they and their descendants are hidden from
    // accessibility services. The loading spinner only has its importance changed.
    boolean isAccessibilityEnabled =
        updateFocusForA11y
            && Preconditions.isAccessibilityTouchExplorationActive(
                getApplicationContext());
    int importance =
        isAccessibilityEnabled
            ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
            : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS;
    getDescriptionView().setFocusable(isAccessibilityEnabled);
    getDescriptionView().setImportantForAccessibility(importance);
    getTitleView().setFocusable(isAccessibilityEnabled);
    getTitleView().setImportantForAccessibility(importance);
    findViewById(R.id.reauth_loading_spinner).setImportantForAccessibility(importance);
  }

  /**
   * Forwards the account, the previous RAPT token, the theme and the three flags. Request code 1
   * is what onActivityResult matches in order to copy the create log and finish with
   * CreatePinActivity's result.
   */
  public final void launchCreatePin(boolean requestedIntentFromFragmentOperation, boolean enableLockScreenSetup,
      boolean enableRaptRequirement) {
    Intent intent = new Intent(this, CreatePinActivity.class);
    intent.putExtra("reauthAccount", viewModel.account);
    intent.putExtra("reauthPreviousRaptToken", viewModel.raptToken);
    intent.putExtra("reauthTheme", this.viewModel.theme);
    intent.putExtra("reauthForcePinCreateOrUpdate", requestedIntentFromFragmentOperation);
    intent.putExtra("reauthUpdateIfPinExists", enableLockScreenSetup);
    intent.putExtra("reauthRaptRequired", enableRaptRequirement);
    startActivityForResult(intent, 1);
  }
}
