/*
 * Holds the state of a two-entry PIN creation flow and exposes it to the UI through ValueHolder
 * fields. showError receives each completed entry: the first is stored and the confirm prompt
 * shown, and the second must match it. After a match, a token is requested for the account, a
 * record carrying the PIN is sent through the front-end service, and CreatePinCallback handles the
 * result. Both outcomes write into pinRequestBuilder's setup result, then a delayed TaskRunnable
 * on the handler publishes the final status after three seconds. verifyAccount is a separate gate
 * that either refuses the flow or fetches user info.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import com.google.android.libraries.tv.reauth.ValueHolder;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.ViewModel;

public final class CreatePinViewModel extends ViewModel implements PinEntryListener {
    /**
     * Shared log site, also used by CreatePinCallback to log failures.
     */
    public static final LogSite logger = LogSite.forPath("com/google/android/libraries/tv/reauth/CreatePinActivityViewModel");
    public Account account;
    public final ValueHolder actionState;
    public ListeningExecutorService callbackExecutor;
    public final ValueHolder cancelState;
    public final ValueHolder cancelledSignal;
    public final ValueHolder completionState;
    public Context context;
    public final ValueHolder dismissState;
    public ReauthFrontEndService executor;
    public PinStore pinStore;
    public boolean usesAccount;
    private String firstPin;
    public Boolean pending;
    public final ValueHolder finishedState;
    public PinCacheManager analytics;
    public final ValueHolder loadingState;
    public boolean pinRequired;
    public boolean reauthInProgress;
    /**
     * Entry stage: 1 waits for the first PIN and 2 for the confirmation. Only showError advances
     * it.
     */
    public int pinStep = 1;
    /**
     * Accumulates the setup result logged for this flow; both the success and failure paths write
     * their result into it.
     */
    public final MessageBuilder pinRequestBuilder = PinCreateLog.DEFAULT_INSTANCE.newBuilder();
    public final ValueHolder messageState = new ValueHolder();
    public final ValueHolder notAllowedState = new ValueHolder();
    public final ValueHolder pinResultStatus = new ValueHolder();
    public boolean pinSaved;
    public final ValueHolder retryState = new ValueHolder();
    public int retryCount;
    public SurveyEventLogger pinService;
    public UserInfoManager accountTokenProvider;
    /**
     * A Handler built without a Looper binds to the constructing thread's Looper. The view model
     * must therefore be created on such a thread, and the delayed status posts run there.
     */
    public final Handler handler;

    public CreatePinViewModel() {
        this.actionState = new ValueHolder();
        this.loadingState = new ValueHolder();
        this.finishedState = new ValueHolder();
        this.completionState = new ValueHolder();
        this.cancelState = new ValueHolder();
        this.dismissState = new ValueHolder();
        // Starts at 0 so observers see no message until a string resource id is set.
        this.messageState.initialize(0);
        this.cancelledSignal = new ValueHolder();
        this.handler = new Handler();
    }

    @Override
    public final void clearError() {
        this.cancelledSignal.update(true);
    }

    /**
     * Mirrors the success path with created and completed set to false. It records the result and
     * fires completionState, then after three seconds TaskRunnable code 1 sets pinResultStatus to
     * 0.
     */
    public final void reportPinFailure() {
        MessageBuilder messageBuilder = PinSetupResult.DEFAULT_INSTANCE.newBuilder();
        if (!messageBuilder.instance.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        GeneratedBase deviceSyncOuterClass$DeviceMessage = messageBuilder.instance;
        PinSetupResult deviceSyncOuterClass$DeviceSignupRequest = (PinSetupResult) deviceSyncOuterClass$DeviceMessage;
        deviceSyncOuterClass$DeviceSignupRequest.bitField |= 1;
        deviceSyncOuterClass$DeviceSignupRequest.created = false;
        boolean userHasOptIn = this.pinRequired;
        if (!deviceSyncOuterClass$DeviceMessage.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        GeneratedBase deviceSyncOuterClass$DeviceMessage2 = messageBuilder.instance;
        PinSetupResult deviceSyncOuterClass$DeviceSignupRequest2 = (PinSetupResult) deviceSyncOuterClass$DeviceMessage2;
        deviceSyncOuterClass$DeviceSignupRequest2.bitField = 2 | deviceSyncOuterClass$DeviceSignupRequest2.bitField;
        deviceSyncOuterClass$DeviceSignupRequest2.pinRequired = userHasOptIn;
        if (!deviceSyncOuterClass$DeviceMessage2.isMutable()) {
            messageBuilder.copyOnWrite();
        }
        PinSetupResult deviceSyncOuterClass$DeviceSignupRequest3 = (PinSetupResult) messageBuilder.instance;
        deviceSyncOuterClass$DeviceSignupRequest3.bitField |= 4;
        deviceSyncOuterClass$DeviceSignupRequest3.completed = false;
        PinCreateLog.setSetupResult(this.pinRequestBuilder, messageBuilder);
        this.completionState.update(true);
        this.handler.postDelayed(new TaskRunnable(this, 1), 3000L);
    }

    public final void onRetryRequested() {
        this.cancelState.update(true);
    }

    @Override
    public final void onSubmitSuccess() {
    }

    @Override
    public final void setLoading(boolean z) {
    }

    final void verifyAccount() {
        // Without account support the flow stops here: loading is hidden and notAllowedState tells
        // the UI the action is refused.
        if (!this.usesAccount) {
            this.loadingState.update(false);
            this.notAllowedState.update(true);
        } else {
            Account account = this.account;
            // DispatchingCallback code 4 handles the user info on whichever thread completes the
            // future, since the direct executor adds no thread hop.
            Futures.addCallback(this.accountTokenProvider.fetchUserInfo(account), new DispatchingCallback(this, 4), DirectExecutor.INSTANCE);
        }
    }

    @Override
    public final void showError(String str) {
        // pinStep minus one selects the branch. A result of 0 (step 1) skips to storing the first
        // entry, 1 (step 2) checks the confirmation, and any other value ignores the entry.
        int i = this.pinStep;
        int i2 = i - 1;
        if (i == 0) {
            throw null;
        }
        if (i2 != 0) {
            if (i2 != 1) {
                return;
            }
            // TextUtils.equals treats two nulls as equal. A mismatch shows a toast and REJECT_PIN
            // but leaves pinStep at 2, so the next entry is checked against the same first PIN.
            if (!TextUtils.equals(this.firstPin, str)) {
                Context context = this.context;
                Toasts.show(context, context.getString(R.string.pin_mismatch));
                this.actionState.update(PinAction.REJECT_PIN);
                return;
            }
            this.loadingState.update(true);
            MessageBuilder messageBuilder = UserRecordProto.DEFAULT_INSTANCE.newBuilder();
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            GeneratedBase userRecordOuterClass$UserRecordProto = messageBuilder.instance;
            // Fails with NullPointerException on a null entry before it is stored in the record's
            // accountName field.
            str.getClass();
            ((UserRecordProto) userRecordOuterClass$UserRecordProto).accountName = str;

            UserRecordProto record = (UserRecordProto) messageBuilder.build();
            ReauthFrontEndService pinService = this.executor;
            // The token request runs first; SwitchTask code 11 then sends the record on the
            // service's own executor. CreatePinCallback receives the combined result on
            // callbackExecutor, and a failure at either stage reaches its onFailure.
            Futures.addCallback(Futures.transformAsync(FluentFuture.from(this.pinService.requestToken(this.account)), new SwitchTask(pinService, record, 11, null), pinService.executor),
                    new CreatePinCallback(this, str), this.callbackExecutor);
            return;
        }
        // First entry: remember it and switch the UI to the confirmation prompt.
        this.pinStep = 2;
        this.firstPin = str;
        this.actionState.update(PinAction.SHOW_CONFIRM_PIN);
    }
}
