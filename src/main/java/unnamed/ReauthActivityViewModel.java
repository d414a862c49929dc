package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.ViewModel;

/**
 * State of ReauthActivity. ReauthActivity fills the inputs from its intent and observes the
 * states; the flow steps run here and in the future callbacks (DispatchingCallback kinds 6 to 14)
 * that report back to it.
 *
 * <p>Flow: the cached RAPT is reused when allowed (ReauthActivity.onResume); otherwise the
 * account's reauth settings are read and the PIN pad or the password entry is shown. A verified
 * credential yields a RAPT, which is cached; then the activity either finishes with RESULT_OK
 * or, when PIN creation was asked for ("ready"), starts CreatePinActivity. Without network the
 * PIN can be checked against the cached hash when offline verification is enabled.
 */
public final class ReauthActivityViewModel extends ViewModel implements PinEntryListener {
    public static final eke logger = eke.k("com/google/android/libraries/tv/reauth/ReauthActivityViewModel");
    /** Type of the accounts that can be verified. */
    public static final String accountType = "com.google";

    // States observed by ReauthActivity.
    /** True shows the loading placeholder over the entry area, false removes it. */
    public final StateLiveData loading = new StateLiveData();
    /** True shows the header of the account being verified. */
    public final StateLiveData loadingState = new StateLiveData();
    /** True shows the picker of the accounts to verify with. */
    public final StateLiveData accountsReady = new StateLiveData();
    /** True shows the PIN pad, false removes it. */
    public final StateLiveData pinPadState = new StateLiveData();
    /** Whether the entry screen offers its actions (forgot PIN). */
    public final StateLiveData inputEnabled = new StateLiveData();
    /** True shows the password entry. */
    public final StateLiveData passwordState = new StateLiveData();
    /** Set (to null) after the last wrong password: the entry shakes, then the activity cancels. */
    public final StateLiveData successState = new StateLiveData();
    /** The result code to finish with. */
    public final StateLiveData errorState = new StateLiveData();
    /** True shows the network error dialog. */
    public final StateLiveData finishResult = new StateLiveData();
    /** True shows the dialog that the credentials are locked. */
    public final StateLiveData authResult = new StateLiveData();
    /** True offers to create a PIN (after verifying with the password and adding a card). */
    public final StateLiveData createPinRequest = new StateLiveData();
    /** A PinVerificationState starts CreatePinActivity. */
    public final StateLiveData parentSelectionRequest = new StateLiveData();
    /** True expands the account picker, false collapses it. */
    public final StateLiveData accountIntent = new StateLiveData();
    /** True shows the tutorial of the obfuscated PIN entry, false dismisses it. */
    public final StateLiveData accessibilityFocusRequest = new StateLiveData();
    public final StateLiveData titleText = new StateLiveData();
    public final StateLiveData descriptionText = new StateLiveData();
    /** Whether the title and the description are visible. */
    public final StateLiveData dialogRequest = new StateLiveData();
    /** Whether the action status replaces the title, description and entry. */
    public final StateLiveData animationRequest = new StateLiveData();
    /** Whether the PIN pad may offer switching to another account. */
    public final StateLiveData isUserAccountVisible = new StateLiveData();

    // Inputs set by ReauthActivity.
    public Context context;
    public Account account;
    public int theme;
    public int reauthMethod;
    public boolean reauthStarted;
    public boolean launchCreatePin;
    public boolean createPinExtraProvided;
    public boolean launchParentSelection;
    public boolean offlineVerificationEnabled;
    public long cachedTokenDurationMillis;
    public Boolean featureEnabled;
    public boolean featureEnabledWithoutTouchExploration;
    public ListeningExecutorService executor;
    public ReauthHelper helper;
    public SurveyEventLogger surveyEventLogger;
    public PinCacheManager pinCacheManager;
    public UserInfoManager userInfoManager;
    public ListenableFuture setupFuture;
    public ListenableFuture cachedTokenFuture;
    public final StringTransform urlBuilder = new ReauthUrlBuilder();

    // Results.
    public String raptToken;
    /** 1 = not verified, 2 = PIN, 3 = password. */
    public int authMethod = 1;
    public fcb builder;
    public byte[] createLog;

    // Flow state.
    public int pinLength;
    public PinInfo pinInfo;
    public boolean usesPin;
    public boolean passwordOnly;
    public boolean hasCredentials;
    public boolean pinFallbackShown;
    /** Whether CreatePinActivity follows a successful verification, with pendingUser/pendingFlag. */
    public boolean ready;
    public boolean pendingUser;
    public boolean pendingFlag;
    public int pinRetryCount;
    public int passwordRetryCount;
    private boolean createPinOffered;
    /** The accounts registered on the device. */
    public List<Account> accounts = Collections.emptyList();
    /** The accounts of the account picker and the selected one. */
    public final List pinList = new ArrayList();
    public VeIdentifier selectedIndex = VeIdDefaults.INSTANCE;

    /** Whether the device has a connected network. */
    public static boolean isAvailable(final Context context) {
        final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        final NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Whether the password can be checked, which needs the server. */
    public static boolean isPasswordAvailable(final Context context) {
        return isAvailable(context);
    }

    /** The callbacks of the flow run on the main thread, where the states are set. */
    private Executor mainExecutor() {
        return ContextCompat.getMainExecutor(this.context);
    }

    /** Starts the flow: shows the account and verifies it. */
    public final void startReauth() {
        this.loadingState.g(Boolean.TRUE);
        requestReauth();
    }

    /** Starts over, e.g. back from the password entry that replaced the PIN pad. */
    public final void restartReauth() {
        this.pinFallbackShown = false;
        this.pinInfo = null;
        resetState();
        requestReauth();
    }

    /** Verifies the account: reads its reauth settings, or the cached PIN when offline. */
    public final void requestReauth() {
        this.ready = this.launchCreatePin;
        this.pendingUser = false;
        this.pendingFlag = this.createPinExtraProvided;
        this.passwordOnly = this.reauthMethod == 1;
        this.loading.g(Boolean.TRUE);
        if (this.launchParentSelection) {
            Futures.addCallback(this.helper.isSupervisedAccount(this.account), new DispatchingCallback(this, 8), mainExecutor());
            return;
        }
        if (!isAvailable(this.context)) {
            if (this.offlineVerificationEnabled && !this.passwordOnly) {
                Futures.addCallback(this.pinCacheManager.getPinInfo(this.account), new DispatchingCallback(this, 10), mainExecutor());
            } else {
                startPinFlow();
            }
            return;
        }
        Futures.addCallback(new PinStore(this.context).transform(this.surveyEventLogger.requestToken(this.account), this.urlBuilder),
                new DispatchingCallback(this, 9), mainExecutor());
    }

    /** The server cannot be reached: shows the network error. */
    public final void startPinFlow() {
        this.loading.g(Boolean.FALSE);
        this.finishResult.g(Boolean.TRUE);
    }

    /** Shows the PIN pad, after the tutorial of the obfuscated entry the first time. */
    public final void startPinEntry() {
        if (this.passwordOnly) {
            startPasswordFlow();
            return;
        }
        this.hasCredentials = true;
        if (this.featureEnabledWithoutTouchExploration) {
            Futures.addCallback(this.userInfoManager.fetchUserInfo(this.account), new DispatchingCallback(this, 13), mainExecutor());
            return;
        }
        this.loading.g(Boolean.FALSE);
        this.passwordState.g(Boolean.FALSE);
        this.pinPadState.g(Boolean.TRUE);
    }

    /**
     * Verifies with the password. When PIN creation was asked for only if no PIN is set, the user
     * is first offered to create one.
     */
    public final void startPasswordFlow() {
        this.hasCredentials = true;
        if (this.launchCreatePin && !this.createPinExtraProvided && !this.usesPin && !this.createPinOffered) {
            this.createPinOffered = true;
            this.loading.g(Boolean.FALSE);
            this.createPinRequest.g(Boolean.TRUE);
            return;
        }
        showPasswordPrompt();
    }

    /** Shows the password entry. */
    public final void showPasswordPrompt() {
        if (this.usesPin) {
            this.pinFallbackShown = true;
        }
        this.loading.g(Boolean.FALSE);
        this.pinPadState.g(Boolean.FALSE);
        this.passwordState.g(Boolean.TRUE);
        this.inputEnabled.g(Boolean.TRUE);
    }

    /** The offer to create a PIN was declined: verify with the password alone. */
    public final void dismissFlow() {
        this.launchCreatePin = false;
        this.ready = false;
        showPasswordPrompt();
    }

    public final void onPinLocked() {
        this.loading.g(Boolean.FALSE);
        this.authResult.g(Boolean.TRUE);
    }

    public final void onLoadFailed() {
        this.errorState.g(0);
    }

    /** Starts CreatePinActivity with the given force and update flags. */
    public final void resumeWith(final boolean forceCreate, final boolean updateIfExists) {
        this.parentSelectionRequest.g(new PinVerificationState(forceCreate, updateIfExists));
    }

    /** Takes the entry screens away and forgets wrong attempts. */
    public final void resetState() {
        this.pinRetryCount = 0;
        this.passwordRetryCount = 0;
        this.loading.g(Boolean.FALSE);
        this.pinPadState.g(Boolean.FALSE);
        this.passwordState.g(Boolean.FALSE);
    }

    /** The obfuscated entry tutorial was closed: the PIN pad follows. */
    public final void onDialogDismissed() {
        this.accessibilityFocusRequest.g(Boolean.FALSE);
        this.loading.g(Boolean.FALSE);
        this.pinPadState.g(Boolean.TRUE);
    }

    // PinEntryListener, as the PIN pads use it.

    /** A full PIN was entered: checks it with the server, or with the cached hash offline. */
    @Override
    public final void showError(final String pin) {
        this.loading.g(Boolean.TRUE);
        final ListenableFuture result;
        if (this.pinInfo != null) {
            if (TextUtils.equals(PinCacheManager.hash(pin), this.pinInfo.pinHash)) {
                result = Futures.immediateFuture(new StringPairParcel(pin, this.pinInfo.rapt == null ? "" : this.pinInfo.rapt));
            } else {
                result = Futures.immediateFailedFuture(new CredentialVerificationException(401, "UNAUTHENTICATED", "Wrong PIN"));
            }
        } else {
            final ListenableFuture pinFuture = Futures.immediateFuture(pin);
            final ListenableFuture tokenFuture = this.surveyEventLogger.requestToken(this.account);
            result = Futures.transform(
                    Futures.whenAllSucceed(pinFuture, tokenFuture).call(new PinCheckCallable(this.helper, pinFuture, tokenFuture, this.urlBuilder, 3), DirectExecutor.INSTANCE),
                    new PinCheckResultFunction(this.helper, 0), DirectExecutor.INSTANCE);
        }
        Futures.addCallback(result, new DispatchingCallback(this, 11), mainExecutor());
    }

    /** Opens (true) or closes the account switcher. */
    @Override
    public final void setLoading(final boolean open) {
        this.accountIntent.g(Boolean.valueOf(open));
    }

    /**
     * Forgot PIN: verify with the password, then set a new PIN; supervised accounts only verify.
     */
    @Override
    public final void onSubmitSuccess() {
        this.loading.g(Boolean.TRUE);
        Futures.addCallback(this.helper.isSupervisedAccount(this.account), new DispatchingCallback(this, 14), mainExecutor());
    }

    /** Shows the tutorial of the obfuscated PIN entry. */
    @Override
    public final void clearError() {
        this.accessibilityFocusRequest.g(Boolean.TRUE);
    }
}
