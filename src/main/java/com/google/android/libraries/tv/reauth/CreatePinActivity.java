/*
 * Activity that runs PIN creation for an account. onCreate checks the intent extras in turn
 * (account, RAPT token, theme) and finishes with result 0 and a log entry on the first failure.
 * Otherwise it wires the CreatePinViewModel with the context, account, flags and services from
 * ReauthComponent, attaches eleven observers, shows the account header fragment and registers two
 * activity-result launchers. onResume puts the view model into the loading state and then either
 * fetches PIN info asynchronously or asks the view model to retry. Each finish in this file goes
 * through finishWithResult, which attaches the serialized PinCreateLog.
 */
package com.google.android.libraries.tv.reauth;

import android.accounts.Account;
import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.AccountHeaderFragment;
import unnamed.ActivityBase;
import unnamed.ActivityResultHandler;
import unnamed.BaseFragment;
import com.google.common.util.concurrent.ListeningExecutorService;
import unnamed.ReauthUtils;
import unnamed.CreatePinViewModel;
import unnamed.DispatchingCallback;
import androidx.lifecycle.viewmodel.CreationExtras;
import unnamed.FragmentTransaction2;
import unnamed.GeneratedBase;
import unnamed.LiveDataObserver;
import unnamed.LogBuilder;
import unnamed.LogSite;
import unnamed.MessageBuilder;
import unnamed.ModelProviders;
import unnamed.PinCacheManager;
import unnamed.PinCancelEvent;
import unnamed.PinCreateLog;
import unnamed.PinEntryFragment2;
import unnamed.PinPadFragment;
import unnamed.PinStore;
import unnamed.ReauthActivityViewModel;
import unnamed.ReauthComponent;
import unnamed.ReauthComponentProvider;
import unnamed.ReauthUrlBuilder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.SurveyEventLogger;
import unnamed.ReauthFrontEndService;
import unnamed.ThemedDialogFragment;
import unnamed.UserInfoManager;
import com.google.common.util.concurrent.Futures;

public final class CreatePinActivity extends ActivityBase {
    private static final LogSite logger =
            LogSite.forName("com/google/android/libraries/tv/reauth/CreatePinActivity");
    /**
     * Fetched in onCreate from this activity's ViewModelStore. It holds the PinCreateLog builder
     * and the observed state, and finishWithResult reads it.
     */
    public CreatePinViewModel viewModel;

    public PinPadFragment pinPresenter;
    public View fragmentContainer;
    public TextView titleView;
    public TextView descriptionView;
    public ThemedDialogFragment pinFlow;
    public ActivityResultLauncher<Intent> verifyLauncher;
    public ActivityResultLauncher<Intent> retryLauncher;
    /**
     * One-shot flag: when set, the next onResume clears it and skips the loading and fetch steps.
     */
    public boolean skipNextResume;
    /**
     * Read from the reauthRaptRequired extra, defaulting to true when the extra is absent.
     */
    public boolean raptRequired;

    /**
     * Builds the ReauthActivity intent. It expects the reauthAccount extra to be non-null. A
     * reauthMethod of 1 gives the password title and description; any other value gives the PIN
     * title and an empty description. viewModel.retryCount is forwarded as reauthTheme, so the
     * theme id read in onCreate carries over.
     */
    public final Intent createReauthIntent(final int reauthMethod) {
        final Account account = getIntent().getParcelableExtra("reauthAccount");
        return new Intent(this, ReauthActivity.class)
                .putExtra("reauthAccountName", account.name)
                .putExtra("reauthTitleText", getString(reauthMethod == 1 ? R.string.verify_password_title : R.string.reauth_pin_title))
                .putExtra("reauthDescText", reauthMethod == 1 ? getString(R.string.verify_password_description) : "")
                .putExtra("reauthTheme", viewModel.retryCount)
                .putExtra("reauthEnableOfflineVerification", true)
                .putExtra("reauthLaunchParentSelection", false)
                .putExtra("reauthMethod", reauthMethod);
    }

    /**
     * Builds the log from the view model's builder at call time, so events added before the call
     * are included. viewModel must already be assigned, which onCreate does before any of its
     * early exits.
     */
    public final void finishWithResult(final int resultCode) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(
                "reauthCreateLog", ((PinCreateLog) viewModel.pinRequestBuilder.build()).toByteArray());
        setResult(resultCode, resultIntent);
        finish();
    }

    @Override
    public final void onBackPressed() {
        BaseFragment fragment = getFragmentHost().findFragmentById(R.id.fragment_container);
        // While the current fragment is a PinEntryFragment2 reporting isPinReady, Back is ignored
        // and the activity stays open.
        if (fragment instanceof PinEntryFragment2 && ((PinEntryFragment2) fragment).isPinReady()) {
            return;
        }

        // In Android, -1 is RESULT_OK and 0 is RESULT_CANCELED. Backing out while a PIN is
        // required and pinSaved is false records a cancel event and finishes with -1. Every other
        // case finishes with 0 and records no event.
        if (viewModel.pinRequired && !viewModel.pinSaved) {
            MessageBuilder pinRequestBuilder = viewModel.pinRequestBuilder;
            {
                MessageBuilder builder = PinCancelEvent.DEFAULT_INSTANCE.newBuilder();
                // ensureMutable is called whenever the message reports it is not mutable, before
                // any field is written. Each field write below is paired with its bit in bitField.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                GeneratedBase message = builder.message;
                PinCancelEvent pinCancelEvent = (PinCancelEvent) message;
                pinCancelEvent.bitField |= 0x1;
                pinCancelEvent.cancelled = true;
                if (!message.isMutable()) {
                    builder.ensureMutable();
                }
                PinCancelEvent pinCancelEvent2 = (PinCancelEvent) builder.message;
                pinCancelEvent2.bitField |= 0x2;
                pinCancelEvent2.dismissed = true;
                // Attaches the event to the request log before finishWithResult serializes it.
                PinCreateLog.setCancelEvent(pinRequestBuilder, builder);
            }
            finishWithResult(-1);
        } else {
            finishWithResult(0);
        }
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReauthComponentProvider.getComponent(getApplicationContext());
        viewModel =
                (CreatePinViewModel) ModelProviders.get(
                        CreatePinViewModel.class,
                        getViewModelStore(),
                        getDefaultViewModelProviderFactory(),
                        CreationExtras.Empty.INSTANCE);

        final Intent intent = getIntent();
        final Account account = intent.getParcelableExtra("reauthAccount");
        // With no account, nothing is set up, not even the layout, and the activity finishes at
        // once.
        if (account == null) {
            ((LogBuilder) ((LogBuilder) logger.atLevel())
                    .at("com/google/android/libraries/tv/reauth/CreatePinActivity", "onCreate", 85, "CreatePinActivity.java"))
                    .log("Account is not provided");
            finishWithResult(0);
            return;
        }
        final String raptToken = intent.getStringExtra("reauthPreviousRaptToken");
        raptRequired = intent.getBooleanExtra("reauthRaptRequired", true);
        // A missing token fails only when RAPT is required. If both extras are omitted, the token
        // is null and raptRequired defaults to true, so raptMissing is flagged in the log and the
        // result is 0.
        if (raptToken == null && raptRequired) {
            ((LogBuilder) ((LogBuilder) logger.atLevel())
                    .at("com/google/android/libraries/tv/reauth/CreatePinActivity", "onCreate", 93, "CreatePinActivity.java"))
                    .log("RAPT is not provided");
            MessageBuilder pinRequestBuilder = viewModel.pinRequestBuilder;
            {
                if (!pinRequestBuilder.message.isMutable()) {
                    pinRequestBuilder.ensureMutable();
                }
                PinCreateLog pinCreateLog = (PinCreateLog) pinRequestBuilder.message;
                final PinCreateLog defaultInstance = PinCreateLog.DEFAULT_INSTANCE;
                pinCreateLog.bitField |= 1;
                pinCreateLog.raptMissing = true;
            }
            finishWithResult(0);
            return;
        }
        // The reauthTheme extra is stored in retryCount: 0 selects CreatePinTheme and 1 selects
        // CreatePinThemeDark. Any other value is logged and the activity finishes with 0. The
        // theme is set before setContentView so that the inflated views use it.
        viewModel.retryCount = intent.getIntExtra("reauthTheme", 0);
        switch (viewModel.retryCount) {
            case 0:
                setTheme(R.style.CreatePinTheme);
                break;
            case 1:
                setTheme(R.style.CreatePinThemeDark);
                break;
            default:
                ((LogBuilder) ((LogBuilder) logger.atLevel())
                        .at("com/google/android/libraries/tv/reauth/CreatePinActivity", "onCreate", 110, "CreatePinActivity.java"))
                        .logFormat("Unexpected theme id: %d", viewModel.retryCount);
                finishWithResult(0);
                return;
        }

        final boolean forceCreate = intent.getBooleanExtra("reauthForcePinCreateOrUpdate", false);
        final boolean updateIfExists = intent.getBooleanExtra("reauthUpdateIfPinExists", false);
        setContentView(R.layout.create_pin_activity);
        CreatePinViewModel vm = viewModel;
        Context appCtx = getApplicationContext();
        vm.context = appCtx;
        vm.account = account;
        // forceCreate is stored in reauthInProgress and updateIfExists in pinSaved. When
        // updateIfExists is true, onBackPressed takes the result-0 branch and records no cancel
        // event.
        vm.reauthInProgress = forceCreate;
        vm.pinSaved = updateIfExists;
        final ReauthComponent component = ReauthComponentProvider.getComponent(appCtx);
        // The provider results are cast to the types the view model fields expect, so a provider
        // that returns another type fails here with a ClassCastException.
        vm.callbackExecutor = (ListeningExecutorService) component.configProvider.get();
        vm.executor = (ReauthFrontEndService) component.storageProvider.get();
        vm.pending = (Boolean) component.loggerProvider.get();
        vm.pinStore = new PinStore(appCtx);
        vm.pinService = new SurveyEventLogger(appCtx, (char[]) null);
        PinCacheManager pinCacheManager = new PinCacheManager(ReauthDatabase.getInstance(appCtx, vm.callbackExecutor), appCtx);
        vm.analytics = pinCacheManager;
        vm.accountTokenProvider = new UserInfoManager(ReauthDatabase.getInstance(appCtx, vm.callbackExecutor), appCtx);
        // usesAccount is true only when pending is true and accessibility touch exploration is
        // off.
        vm.usesAccount = vm.pending && !ReauthUtils.isAccessibilityTouchExplorationActive(appCtx);
        final CreatePinViewModel vm2 = viewModel;
        // Every observer is registered with this activity as lifecycle owner and with a distinct
        // integer.
        vm2.actionState.observe(this, new LiveDataObserver(this, 10));
        final CreatePinViewModel vm3 = viewModel;
        vm3.pinResultStatus.observe(this, new LiveDataObserver(this, 0));
        final CreatePinViewModel vm4 = viewModel;
        vm4.loadingState.observe(this, new LiveDataObserver(this, 2));
        final CreatePinViewModel vm5 = viewModel;
        vm5.finishedState.observe(this, new LiveDataObserver(this, 3));
        final CreatePinViewModel vm6 = viewModel;
        vm6.completionState.observe(this, new LiveDataObserver(this, 4));
        final CreatePinViewModel vm7 = viewModel;
        vm7.notAllowedState.observe(this, new LiveDataObserver(this, 5));
        final CreatePinViewModel vm8 = viewModel;
        vm8.retryState.observe(this, new LiveDataObserver(this, 6));
        final CreatePinViewModel vm9 = viewModel;
        vm9.cancelState.observe(this, new LiveDataObserver(this, 7));
        final CreatePinViewModel vm10 = viewModel;
        vm10.messageState.observe(this, new LiveDataObserver(this, 8));
        final CreatePinViewModel vm11 = viewModel;
        vm11.dismissState.observe(this, new LiveDataObserver(this, 9));
        final CreatePinViewModel vm12 = viewModel;
        vm12.cancelledSignal.observe(this, new LiveDataObserver(this, 11));

        ViewGroup root = (ViewGroup) findViewById(R.id.root_layout);
        LayoutTransition lt = root.getLayoutTransition();
        // The root layout is expected to define a LayoutTransition. Enabling CHANGING also
        // animates size and position changes that are not caused by adding or removing children.
        lt.enableTransitionType(LayoutTransition.CHANGING);

        fragmentContainer = findViewById(R.id.pinpad_frag);
        // The pin pad container starts hidden, while the AccountHeaderFragment is placed into it.
        fragmentContainer.setVisibility(View.INVISIBLE);
        AccountHeaderFragment frag = AccountHeaderFragment.newInstance(account);
        FragmentTransaction2 transaction = getFragmentHost().beginTransaction();
        transaction.replace(R.id.pinpad_frag, frag);
        transaction.commit();

        titleView = (TextView) findViewById(R.id.pinpad_title);
        titleView.setText(R.string.create_pin_title);
        descriptionView = (TextView) findViewById(R.id.pin_description);
        descriptionView.setText(R.string.create_pin_description);
        // Both launchers are registered in onCreate because androidx requires registration before
        // the activity is started. The verify handler uses index 1 and the retry handler uses
        // index 0.
        verifyLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultHandler(this, 1));
        retryLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultHandler(this, 0));
    }
    
    @Override
    protected final void onResume() {
        super.onResume();

        if (skipNextResume) {
            skipNextResume = false;
            return;
        }

        final CreatePinViewModel vm = viewModel;
        // Loading is set before the branch, so both paths start in the loading state. Because an
        // activity that finishes inside onCreate is never resumed, the view model fields used here
        // are always set.
        vm.loadingState.setValue(true);

        if (ReauthActivityViewModel.isAvailable(vm.context)) {
            // The fetched PIN info for the account is transformed by pinStore with a
            // ReauthUrlBuilder. The outcome is delivered to a DispatchingCallback with index 3,
            // which runs on callbackExecutor.
            Futures.addCallback(
                    vm.pinStore.transform(
                            vm.pinService.fetchPinInfo(vm.account), new ReauthUrlBuilder()),
                    new DispatchingCallback(vm, 3), vm.callbackExecutor);
            return;
        }

        vm.onRetryRequested();
    }
}
