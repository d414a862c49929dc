/*
 * Handles the outcome of the asynchronous PIN-creation request that CreatePinViewModel starts, and
 * drives that view model's state holders from it. On failure it picks a retry prompt for I/O
 * errors and the full failure path for anything else. On success it either records a completed
 * setup and schedules the final status, or maps the server's attempt count to an on-screen message
 * or the failure path. It reads and writes the view model's fields directly, and the view model
 * registers it to run on its callbackExecutor.
 */
package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import java.io.IOException;

final class CreatePinCallback implements FutureCallback {
    /**
     * View model whose state holders and setup log this callback updates.
     */
    final CreatePinViewModel viewModel;
    /**
     * The confirmed PIN entry; on success it is reported to analytics through savePin.
     */
    final String pin;

    CreatePinCallback(CreatePinViewModel crPinActivityViewModel, String str) {
        this.viewModel = crPinActivityViewModel;
        this.pin = str;
    }

    @Override
    public final void onFailure(Throwable th) {
        Logging.log(CreatePinViewModel.logger.atError(), "Failed to create PIN", "", "onFailure", (char) 262, "CreatePinActivityViewModel.java", th);
        // An IOException is treated as transient and only raises cancelState to offer a retry. Any
        // other error takes reportPinFailure, which logs an unsuccessful setup and posts status 0
        // three seconds later.
        if (th instanceof IOException) {
            this.viewModel.onRetryRequested();
        } else {
            this.viewModel.reportPinFailure();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        PinStatusProto pinStatus = (PinStatusProto) obj;
        char c = 4;
        // tutorialShown is the success signal here. The setup result gets created, pinRequired and
        // completed, each with its presence bit (1, 2 and 4). Then finishedState fires, and
        // TaskRunnable code 0 sets status -1 after three seconds.
        if (pinStatus.tutorialShown) {
            CreatePinViewModel pinViewModel = this.viewModel;
            String str = this.pin;
            pinViewModel.analytics.savePin(pinViewModel.account, VeIdentifier.of(str), null, 0L);
            MessageBuilder messageBuilder = PinSetupResult.DEFAULT_INSTANCE.newBuilder();
            // The builder's instance must be mutable before any field write, so every write below
            // is preceded by this same check.
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            GeneratedBase deviceSyncOuterClass$DeviceMessage = messageBuilder.instance;
            PinSetupResult deviceSyncOuterClass$DeviceSignupRequest = (PinSetupResult) deviceSyncOuterClass$DeviceMessage;
            deviceSyncOuterClass$DeviceSignupRequest.bitField = 1 | deviceSyncOuterClass$DeviceSignupRequest.bitField;
            deviceSyncOuterClass$DeviceSignupRequest.created = true;
            boolean userHasOptIn = this.viewModel.pinRequired;
            if (!deviceSyncOuterClass$DeviceMessage.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            GeneratedBase deviceSyncOuterClass$DeviceMessage2 = messageBuilder.instance;
            PinSetupResult deviceSyncOuterClass$DeviceSignupRequest2 = (PinSetupResult) deviceSyncOuterClass$DeviceMessage2;
            deviceSyncOuterClass$DeviceSignupRequest2.bitField |= 2;
            deviceSyncOuterClass$DeviceSignupRequest2.pinRequired = userHasOptIn;
            if (!deviceSyncOuterClass$DeviceMessage2.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            PinSetupResult deviceSyncOuterClass$DeviceSignupRequest3 = (PinSetupResult) messageBuilder.instance;
            deviceSyncOuterClass$DeviceSignupRequest3.bitField |= 4;
            deviceSyncOuterClass$DeviceSignupRequest3.completed = true;
            PinCreateLog.setSetupResult(this.viewModel.pinRequestBuilder, messageBuilder);
            this.viewModel.finishedState.update(true);
            this.viewModel.handler.postDelayed(new TaskRunnable(this.viewModel, 0), 3000L);
            return;
        }
        CreatePinViewModel createPinActivityViewModel = this.viewModel;
        createPinActivityViewModel.loadingState.update(false);
        // The attempt count maps to a code, and the code minus two picks the outcome. Count 1
        // gives 1 (save error message), and count 2 keeps the preset 4 and gives 2 (server error
        // message). Count 0 gives 0, counts 3 to 5 give 3 to 5, and any other count becomes 0,
        // then 1, then -1. All of these fall through to reportPinFailure.
        switch (pinStatus.attemptCount) {
            case 0:
                c = 2;
                break;
            case 1:
                c = 3;
                break;
            case 2:
                break;
            case 3:
                c = 5;
                break;
            case 4:
                c = 6;
                break;
            case 5:
                c = 7;
                break;
            default:
                c = 0;
                break;
        }
        if (c == 0) {
            c = 1;
        }
        int i = c - 2;
        if (i == 1) {
            this.viewModel.messageState.update(R.string.create_pin_save_error);
        } else if (i != 2) {
            this.viewModel.reportPinFailure();
        } else {
            this.viewModel.messageState.update(R.string.create_pin_server_error);
        }
    }
}
