/*
 * Routes the results of asynchronous work (PIN creation, PIN or password reauthentication, survey
 * metadata and client logging) to the object each result updates, with kind choosing the branch in
 * both onSuccess and onFailure. A caller pairs a target with a kind and registers the callback on
 * a future. Kinds 3 and 8 register nested callbacks of kinds 2 and 7 with themselves as target, so
 * those nested kinds reach the view model through target.target. The reauth kinds share state on
 * the view model: retry counters, the RAPT token, ready, and the pending user and flag. Together
 * these decide whether a finished verification resumes or posts -1 to errorState.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.hash.Hashing;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.FutureCallback;
import androidx.lifecycle.MutableLiveData;

// Future callback shared by several call sites; `kind` selects the behaviour and `target` holds
// the object that behaviour acts on.
public final class DispatchingCallback implements FutureCallback {
  /**
   * Values 0 to 15 have their own case in each switch; any other value takes the client-logging
   * default branch.
   */
  private final int kind;
  /**
   * Cast per kind: MutableLiveData for 0, AccountScopedStore for 1, CreatePinViewModel for 3 to 5,
   * ReauthActivityViewModel for 6 and 8 to 14, SurveyViewModel for 15 and PendingLogRequest by
   * default. For 2 and 7 it is the enclosing DispatchingCallback, whose own target is the view
   * model.
   */
  final Object target;

  public DispatchingCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Logs the failure for most kinds, then steers the target to a retry, a fallback credential flow
   * or an error state; kind 1 ignores failures entirely.
   */
  @Override
  public final void onFailure(Throwable t) {
    switch (kind) {
      case 0:
        Logging.logWithCause(AccountInfoLiveData.logger.e(), "Unable to load owner", "com/google/android/libraries/tv/reauth/AccountInfoLiveData$1",
            "onFailure", '#', "AccountInfoLiveData.java", t);
        break;
      case 1:
        break;
      case 2:
        Logging.logWithCause(CreatePinViewModel.logger.e(), "Failed to get user challenge status",
                "com/google/android/libraries/tv/reauth/CreatePinActivityViewModel$1$1", "onFailure", '\u009c',
                "CreatePinActivityViewModel.java", t);
        // Here any IOException triggers onRetryRequested, while kinds 3 and 5 retry only on
        // NetworkException; every other error posts 0 to pinResultStatus.
        if (t instanceof IOException) {
          ((CreatePinViewModel) ((DispatchingCallback) this.target).target).onRetryRequested();
        } else {
          ((CreatePinViewModel) ((DispatchingCallback) this.target).target).pinResultStatus.g(0);
        }
        break;
      case 3:
        Logging.logWithCause(CreatePinViewModel.logger.e(), "Unable to get reauth settings",
            "com/google/android/libraries/tv/reauth/CreatePinActivityViewModel$1",
            "onFailure",
            '\u00ac',
            "CreatePinActivityViewModel.java",
            t);
        // A NetworkException retries through onRetryRequested; any other error posts 0 to
        // pinResultStatus, the same value kind 2 posts.
        if (t instanceof NetworkException) {
          ((CreatePinViewModel) this.target).onRetryRequested();
        } else {
          ((CreatePinViewModel) this.target).pinResultStatus.g(0);
        }
        break;
      // A failed user-info lookup ends the same way as a success reporting no info: post a
      // UserInfoRow for the account, then raise the cancelled signal.
      case 4:
        ((ekc)((ekc)CreatePinViewModel.logger.d()).h("com/google/android/libraries/tv/reauth/CreatePinActivityViewModel$2", "onFailure", 206, "CreatePinActivityViewModel.java")).p("No user info available");
        ((CreatePinViewModel) this.target).accountTokenProvider.saveUserInfo(new UserInfoRow(((CreatePinViewModel) this.target).account));
        ((CreatePinViewModel) this.target).cancelledSignal.g(Boolean.TRUE);
        break;
      case 5:
        Logging.logWithCause(CreatePinViewModel.logger.e(), "Unable to get reauth settings", "com/google/android/libraries/tv/reauth/CreatePinActivityViewModel$4", "onFailure", (char) 309, "CreatePinActivityViewModel.java", t);
        // Same split as kind 3: a network error retries, anything else posts 0.
        if (t instanceof NetworkException) {
          ((CreatePinViewModel) this.target).onRetryRequested();
          break;
        } else {
          ((CreatePinViewModel) this.target).pinResultStatus.g(0);
          break;
        }
      // A failed RAPT cache read ends the same way as a missing or expired token in onSuccess kind
      // 6, with a fresh requestReauth.
      case 6:
        ((ekc)((ekc)ReauthActivityViewModel.logger.d()).h("com/google/android/libraries/tv/reauth/ReauthActivityViewModel$1", "onFailure", 237, "ReauthActivityViewModel.java")).p("No cached RAPT available");
        ((ReauthActivityViewModel) this.target).requestReauth();
        break;
      case 7:
        Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Unable to get Unicorn's parents", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$2$1", "onFailure", '\u0133', "ReauthActivityViewModel.java", t);
        // An IOException while fetching the list still lets the user continue through
        // startPinFlow; any other error ends in onLoadFailed.
        if (t instanceof IOException) {
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).startPinFlow();
        } else {
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).onLoadFailed();
        }
        break;
      case 8:
        // Unlike kind 14, a failure here does not fall back to a credential flow; the load simply
        // fails.
        Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Failed to determine if the account is Unicorn", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$2", "onFailure", (char) 323, "ReauthActivityViewModel.java", t);
        ((ReauthActivityViewModel) this.target).onLoadFailed();
        break;
      case 9:
        Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Unable to get reauth settings", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$3", "onFailure", '\u0186', "ReauthActivityViewModel.java", t);
        // Password-only accounts get the password prompt whatever the error. Otherwise a
        // NetworkException starts the PIN flow, and any other error posts 0 to errorState.
        if (t instanceof NetworkException) {
          if (((ReauthActivityViewModel) this.target).passwordOnly) {
            ((ReauthActivityViewModel) this.target).showPasswordPrompt();
            break;
          } else {
            ((ReauthActivityViewModel) this.target).startPinFlow();
            break;
          }
        } else if (((ReauthActivityViewModel) this.target).passwordOnly) {
          ((ReauthActivityViewModel) this.target).showPasswordPrompt();
          break;
        } else {
          ((ReauthActivityViewModel) this.target).errorState.g(0);
          break;
        }
      // Falls back to startPinFlow, as onSuccess kind 10 does for a cached length of 0 or less.
      case 10:
        ((ekc)((ekc)ReauthActivityViewModel.logger.d()).h("com/google/android/libraries/tv/reauth/ReauthActivityViewModel$4", "onFailure", 447, "ReauthActivityViewModel.java")).p("No cached PIN info available for offline verification");
        ((ReauthActivityViewModel) this.target).startPinFlow();
        break;
      // Failed PIN verification: stops loading, records an unsuccessful attempt with credential
      // type 1, then picks the next step by error type.
      case 11: {
        ((ReauthActivityViewModel) this.target).loading.g(Boolean.FALSE);
        fcb builder = ((ReauthActivityViewModel) this.target).builder;
        fcb eventBuilder = ReauthAttemptEvent.DEFAULT_INSTANCE.l();
        if (!eventBuilder.b.A()) {
          eventBuilder.n();
        }
        GeneratedBase message = eventBuilder.b;
        ReauthAttemptEvent event = (ReauthAttemptEvent) message;
        // success_ and credentialType_ are each written together with their own bitField0_ bit, 1
        // and 2 respectively.
        event.bitField0_ |= 1;
        event.success_ = false;
        if (!message.A()) {
          eventBuilder.n();
        }
        ReauthAttemptEvent updatedEvent = (ReauthAttemptEvent) eventBuilder.b;
        // Failures write type 1 here and 2 in kind 12. The success paths compute authMethod - 1
        // and give the same values: 2 - 1 = 1 in kind 11 and 3 - 1 = 2 in kind 12.
        updatedEvent.credentialType_ = 1;
        updatedEvent.bitField0_ |= 2;
        ReauthAuthLog.addAttempt(builder, eventBuilder);
        if (t instanceof CredentialVerificationException) {
          CredentialVerificationException exception = (CredentialVerificationException) t;
          // An incorrect PIN counts toward the retry limit. A 403 with status FORBIDDEN or
          // PIN_LOCKED locks at once. Any other verification error goes to the password prompt for
          // password-only accounts, or else to errorState.
          if (exception.isIncorrectCredential()) {
            // The count is incremented before the test. The first two wrong PINs (counts 1 and 2)
            // show a toast and reopen entry. The third (count 3) locks and resets the count to 0.
            if (++((ReauthActivityViewModel) this.target).pinRetryCount < 3) {
              Context context = ((ReauthActivityViewModel) this.target).context;
              Toasts.show(context, context.getString(R.string.wrong_pin));
              ((ReauthActivityViewModel) this.target).startPinEntry();
              break;
            } else {
              ((ReauthActivityViewModel) this.target).onPinLocked();
              ((ReauthActivityViewModel) this.target).pinRetryCount = 0;
              break;
            }
          } else if (exception.statusCode == 403 && (TextUtils.equals(exception.status, "FORBIDDEN") || TextUtils.equals(exception.status, "PIN_LOCKED"))) {
            ((ReauthActivityViewModel) this.target).onPinLocked();
            ((ReauthActivityViewModel) this.target).pinRetryCount = 0;
            break;
          } else {
            if (((ReauthActivityViewModel) this.target).passwordOnly) {
              ((ReauthActivityViewModel) this.target).showPasswordPrompt();
              break;
            } else {
              ((ReauthActivityViewModel) this.target).errorState.g(0);
              break;
            }
          }
        } else if (t instanceof NetworkException) {
          // On a network error a password-only account is prompted for its password; otherwise the
          // PIN flow restarts.
          if (((ReauthActivityViewModel) this.target).passwordOnly) {
            ((ReauthActivityViewModel) this.target).showPasswordPrompt();
            break;
          } else {
            ((ReauthActivityViewModel) this.target).startPinFlow();
            break;
          }
        } else {
          // Only errors that are neither credential nor network failures are logged with their
          // cause in this kind.
          Logging.logWithCause(ReauthActivityViewModel.logger.e(), "PIN verification failed", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$5", "onFailure", '\u0237', "ReauthActivityViewModel.java", t);
          ((ReauthActivityViewModel) this.target).errorState.g(0);
          break;
        }
      }
      // Failed password verification: same logging as kind 11 but with credential type 2 and
      // passwordRetryCount.
      case 12: {
        ((ReauthActivityViewModel) this.target).loading.g(Boolean.FALSE);
        fcb builder = ((ReauthActivityViewModel) this.target).builder;
        fcb eventBuilder = ReauthAttemptEvent.DEFAULT_INSTANCE.l();
        if (!eventBuilder.b.A()) {
          eventBuilder.n();
        }
        GeneratedBase message = eventBuilder.b;
        ReauthAttemptEvent event = (ReauthAttemptEvent) message;
        event.bitField0_ |= 1;
        event.success_ = false;
        if (!message.A()) {
          eventBuilder.n();
        }
        ReauthAttemptEvent updatedEvent = (ReauthAttemptEvent) eventBuilder.b;
        updatedEvent.credentialType_ = 2;
        updatedEvent.bitField0_ |= 2;
        ReauthAuthLog.addAttempt(builder, eventBuilder);
        if (t instanceof CredentialVerificationException) {
          if (((CredentialVerificationException) t).isIncorrectCredential()) {
            // After the third wrong password (count 3), successState receives null instead of
            // locking; this branch leaves the count unchanged.
            if (++((ReauthActivityViewModel) this.target).passwordRetryCount < 3) {
              Context context = ((ReauthActivityViewModel) this.target).context;
              Toasts.show(context, context.getString(R.string.wrong_password));
              ((ReauthActivityViewModel) this.target).startPasswordFlow();
              break;
            } else {
              ((ReauthActivityViewModel) this.target).successState.g(null);
              break;
            }
          } else {
            ((ReauthActivityViewModel) this.target).errorState.g(0);
            break;
          }
        } else if (!(t instanceof NetworkException) && ReauthActivityViewModel.isPasswordAvailable(((ReauthActivityViewModel) this.target).context)) {
          // Reached only for a non-network error while isPasswordAvailable(context) is true. A
          // network error, or no available password, falls through to startPinFlow.
          Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Password verification failed", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$6", "onFailure", '\u0278', "ReauthActivityViewModel.java", t);
          ((ReauthActivityViewModel) this.target).errorState.g(0);
          break;
        } else {
          ((ReauthActivityViewModel) this.target).startPinFlow();
          break;
        }
      }
      // Mirrors onFailure kind 4 for the reauth view model: with no user info, a fresh UserInfoRow
      // is saved and accessibility focus is requested.
      case 13:
        ((ekc)((ekc)ReauthActivityViewModel.logger.d()).h("com/google/android/libraries/tv/reauth/ReauthActivityViewModel$7", "onFailure", 685, "ReauthActivityViewModel.java")).p("No user info available");
        ((ReauthActivityViewModel) this.target).userInfoManager.saveUserInfo(new UserInfoRow(((ReauthActivityViewModel) this.target).account));
        ((ReauthActivityViewModel) this.target).accessibilityFocusRequest.g(Boolean.TRUE);
        break;
      case 14:
        // ready is forced to false. A later token resolution in kinds 6, 11 or 12 then posts -1 to
        // errorState instead of resuming; the password flow still starts now.
        Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Failed to determine if the account is Unicorn", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$8", "onFailure", (char) 787, "ReauthActivityViewModel.java", t);
        ((ReauthActivityViewModel) this.target).ready = false;
        ((ReauthActivityViewModel) this.target).resetState();
        ((ReauthActivityViewModel) this.target).startPasswordFlow();
        break;
      case 15:
        // Uses setValue, which LiveData accepts only on the main thread, whereas the success path
        // posts its value.
        Log.e("PresentSurveyActivityViewModel", "Failed to get client specific survey metadata", t);
        ((SurveyViewModel) this.target).events.setValue(ImmutableList.of());
        break;
      // In the default kind a failure is only logged, and no log request is built.
      default:
        Log.e("ClientLoggingBackend", "Error while logging.", t);
        break;
    }
  }

  /**
   * Casts r to the type each kind's future produces and moves the same target state that onFailure
   * falls back from.
   */
  @Override
  @SuppressWarnings("unchecked")
  public final void onSuccess(Object r) {
    switch (kind) {
      case 0:
        ((MutableLiveData) this.target).setValue((OwnerInfo) r);
        break;
      case 1:
        // Each listed account is refreshed in turn; an empty list does nothing.
        for (Account account : (List<Account>) r) {
          ((AccountScopedStore) this.target).refreshAccount(account);
        }
        break;
      case 2:
        // An enabled flag dismisses. Otherwise verifyAccount runs when reauth is in progress or no
        // PIN is required. Only a required PIN outside reauth stops loading and raises retryState.
        if (((FlagMessage) r).enabled) {
          ((CreatePinViewModel) ((DispatchingCallback) this.target).target).dismissState.g(Boolean.TRUE);
        } else {
          if (((CreatePinViewModel) ((DispatchingCallback) this.target).target).reauthInProgress || !((CreatePinViewModel) ((DispatchingCallback) this.target).target).pinRequired) {
            ((CreatePinViewModel) ((DispatchingCallback) this.target).target).verifyAccount();
          } else {
            ((CreatePinViewModel) ((DispatchingCallback) this.target).target).loadingState.g(Boolean.FALSE);
            ((CreatePinViewModel) ((DispatchingCallback) this.target).target).retryState.g(Boolean.TRUE);
          }
        }
        break;
      case 3: {
        CreatePinViewModel createPinViewModel = (CreatePinViewModel) this.target;
        // pinRequired is true only for an ACTIVE PIN; every other status clears it.
        createPinViewModel.pinRequired = ((CredentialInfo) r).pin.status == CredentialStatus.ACTIVE;
        // The status fetch runs when no PIN is required or one is already saved; a required but
        // unsaved PIN posts -1 instead.
        if (!((CreatePinViewModel) this.target).pinRequired || ((CreatePinViewModel) this.target).pinSaved) {
          ReauthFrontEndService executor = ((CreatePinViewModel) this.target).executor;
          // The nested kind 2 callback gets this callback as its target. The fetch is chained
          // through ExecutorFunction on executor.executor, and the callback runs on
          // callbackExecutor.
          Futures.addCallback(Futures.transformAsync(FluentFuture.from(((CreatePinViewModel) this.target).pinService.fetchStatus(((CreatePinViewModel) this.target).account)), new ExecutorFunction(executor, 3), executor.executor),
                  new DispatchingCallback(this, 2), ((CreatePinViewModel) this.target).callbackExecutor);
        } else {
          ((CreatePinViewModel) this.target).pinResultStatus.g(-1);
        }
        break;
      }
      case 4:
        // A row whose tutorial was not shown leads to saving a fresh UserInfoRow and raising
        // cancelledSignal. Otherwise loading stops and notAllowedState is raised.
        if (!((UserInfoRow) r).tutorialShown) {
          ((CreatePinViewModel) this.target).accountTokenProvider.saveUserInfo(new UserInfoRow(((CreatePinViewModel) this.target).account));
          ((CreatePinViewModel) this.target).cancelledSignal.g(Boolean.TRUE);
        } else {
          ((CreatePinViewModel) this.target).loadingState.g(Boolean.FALSE);
          ((CreatePinViewModel) this.target).notAllowedState.g(Boolean.TRUE);
        }
        break;
      case 5:
        // Both branches record a completed PinCreationEvent on pinRequestBuilder. Only the posted
        // status differs: -1 for an ACTIVE PIN, 0 otherwise.
        if (((CredentialInfo) r).pin.status == CredentialStatus.ACTIVE) {
          fcb eventBuilder = PinCreationEvent.DEFAULT_INSTANCE.l();
          if (!eventBuilder.b.A()) {
            eventBuilder.n();
          }
          fcb requestBuilder = ((CreatePinViewModel) this.target).pinRequestBuilder;
          PinCreationEvent.markCompleted((PinCreationEvent) eventBuilder.b);
          PinCreateLog.setCreationEvent(requestBuilder, eventBuilder);
          ((CreatePinViewModel) this.target).pinResultStatus.g(-1);
        } else {
          fcb eventBuilder = PinCreationEvent.DEFAULT_INSTANCE.l();
          if (!eventBuilder.b.A()) {
            eventBuilder.n();
          }
          fcb requestBuilder = ((CreatePinViewModel) this.target).pinRequestBuilder;
          PinCreationEvent.markCompleted((PinCreationEvent) eventBuilder.b);
          PinCreateLog.setCreationEvent(requestBuilder, eventBuilder);
          ((CreatePinViewModel) this.target).pinResultStatus.g(0);
        }
        break;
      case 6: {
        PinInfo pinInfo = (PinInfo) r;
        // The token is reused only while raptTimestampMillis + cachedTokenDurationMillis is later than now.
        // With 1000 and 500 it is still used at 1499 and refetched at 1500.
        if (pinInfo.rapt == null || pinInfo.raptTimestampMillis + ((ReauthActivityViewModel) this.target).cachedTokenDurationMillis <= System.currentTimeMillis()) {
          ((ReauthActivityViewModel) this.target).requestReauth();
        } else {
          ((ReauthActivityViewModel) this.target).raptToken = pinInfo.rapt;
          // ready decides between resuming with pendingUser and pendingFlag and posting -1 to
          // errorState; kinds 11 and 12 end the same way.
          if (((ReauthActivityViewModel) this.target).ready) {
            ((ReauthActivityViewModel) this.target).resumeWith(((ReauthActivityViewModel) this.target).pendingUser, ((ReauthActivityViewModel) this.target).pendingFlag);
          } else {
            ((ReauthActivityViewModel) this.target).errorState.g(-1);
          }
        }
        break;
      }
      case 7: {
        // The list and selectedIndex are reset before the new records are applied, so no earlier
        // selection survives a reload; an empty result calls onLoadFailed.
        List records = ((AccountListProto) r).items;
        ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).pinList.clear();
        ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).selectedIndex = VeIdDefaults.INSTANCE;
        if (records.isEmpty()) {
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).onLoadFailed();
        } else {
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).pinList.addAll(records);
          try {
            // Preselects the first record whose value equals a device account name; with no match,
            // selectedIndex keeps its default.
            Set set = new HashSet();
            for (Account deviceAccount : bqz.n(((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).context)) {
              set.add(deviceAccount.name);
            }
            for (int index = 0; index < ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).pinList.size(); index++) {
              if (set.contains(((RecordMessage) ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).pinList.get(index)).value)) {
                ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).selectedIndex = VeIdentifier.of(index);
                break;
              }
            }
          } catch (btl | RemoteException | btm e) {
            // Failing to read device accounts only skips preselection; loading still finishes and
            // accountsReady is raised.
            Logging.logWithCause(ReauthActivityViewModel.logger.e(), "Failed to get list of the accounts registered on the device.", "com/google/android/libraries/tv/reauth/ReauthActivityViewModel$2$1", "onSuccess", (char) 295, "ReauthActivityViewModel.java", e);
          }
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).loading.g(Boolean.FALSE);
          ((ReauthActivityViewModel) ((DispatchingCallback) this.target).target).accountsReady.g(Boolean.TRUE);
        }
        break;
      }
      case 8: {
        // Fails the load only when r is false and hasCredentials is false; a true result or
        // existing credentials lead on to the survey logger setup.
        if (!((Boolean) r).booleanValue() && !((ReauthActivityViewModel) this.target).hasCredentials) {
          ((ReauthActivityViewModel) this.target).onLoadFailed();
        } else {
          SurveyEventLogger surveyLogger = ((ReauthActivityViewModel) this.target).surveyEventLogger;
          Object accountManager = surveyLogger.accountManager;
          Account account = ((ReauthActivityViewModel) this.target).account;
          // This getAuthToken overload takes notifyAuthFailure true and no callback or handler,
          // and returns an AccountManagerFuture at once; the survey logger keeps that future.
          surveyLogger.setAuthToken(((AccountManager) accountManager).getAuthToken(account, "oauth2:https://www.googleapis.com/auth/youtube", null, true, null, null));
          Futures.addCallback(Futures.immediateFailedFuture(new UnsupportedOperationException()), new DispatchingCallback(this, 7), ((ReauthActivityViewModel) this.target).executor);
        }
        break;
      }
      case 9: {
        CredentialInfo credentialInfo = (CredentialInfo) r;
        // An ACTIVE PIN wins even if the password is also ACTIVE, setting usesPin and pinLength
        // before entry. With neither active, usesPin is false and authResult receives TRUE.
        if (credentialInfo.pin.status == CredentialStatus.ACTIVE) {
          ((ReauthActivityViewModel) this.target).usesPin = true;
          ((ReauthActivityViewModel) this.target).pinLength = credentialInfo.pin.length;
          ((ReauthActivityViewModel) this.target).startPinEntry();
        } else if (credentialInfo.password.status == CredentialStatus.ACTIVE) {
          ((ReauthActivityViewModel) this.target).usesPin = false;
          ((ReauthActivityViewModel) this.target).startPasswordFlow();
        } else {
          ((ReauthActivityViewModel) this.target).usesPin = false;
          ((ekc) ((ekc) ReauthActivityViewModel.logger.e()).h("com/google/android/libraries/tv/reauth/ReauthActivityViewModel$3", "onSuccess", 382, "ReauthActivityViewModel.java")).p("PIN and password on the account are both locked or not configured.");
          ((ReauthActivityViewModel) this.target).authResult.g(Boolean.TRUE);
        }
        break;
      }
      case 10: {
        PinInfo cachedPinInfo = (PinInfo) r;
        int length = cachedPinInfo.pinLength;
        // A cached length of 0 or less starts the regular PIN flow. A positive length is kept
        // together with the PinInfo before entry opens.
        if (length <= 0) {
          ((ekc) ((ekc) ReauthActivityViewModel.logger.d()).h("com/google/android/libraries/tv/reauth/ReauthActivityViewModel$4", "onSuccess", 438, "ReauthActivityViewModel.java")).p("No cached PIN info available for offline verification");
          ((ReauthActivityViewModel) this.target).startPinFlow();
        } else {
          ((ReauthActivityViewModel) this.target).pinLength = length;
          ((ReauthActivityViewModel) this.target).pinInfo = cachedPinInfo;
          ((ReauthActivityViewModel) this.target).startPinEntry();
        }
        break;
      }
      case 11: {
        PinVerificationResult pinVerificationResult = (PinVerificationResult) r;
        ((ReauthActivityViewModel) this.target).loading.g(Boolean.FALSE);
        ((ReauthActivityViewModel) this.target).authMethod = 2;
        fcb builder = ((ReauthActivityViewModel) this.target).builder;
        fcb eventBuilder = ReauthAttemptEvent.DEFAULT_INSTANCE.l();
        if (!eventBuilder.b.A()) {
          eventBuilder.n();
        }
        GeneratedBase message = eventBuilder.b;
        ReauthAttemptEvent event = (ReauthAttemptEvent) message;
        event.bitField0_ |= 1;
        event.success_ = true;
        int authMethod = ((ReauthActivityViewModel) this.target).authMethod;
        if (!message.A()) {
          eventBuilder.n();
        }
        ReauthAttemptEvent updatedEvent = (ReauthAttemptEvent) eventBuilder.b;
        updatedEvent.credentialType_ = authMethod - 1;
        updatedEvent.bitField0_ |= 2;
        ReauthAuthLog.addAttempt(builder, eventBuilder);
        ((ReauthActivityViewModel) this.target).pinCacheManager.savePin(((ReauthActivityViewModel) this.target).account, VeIdentifier.of(pinVerificationResult.pin), pinVerificationResult.rapt, System.currentTimeMillis());
        ((ReauthActivityViewModel) this.target).raptToken = pinVerificationResult.rapt;
        // The RAPT just cached with the current time is the one kind 6 later compares against
        // cachedTokenDurationMillis.
        if (((ReauthActivityViewModel) this.target).ready) {
          ((ReauthActivityViewModel) this.target).resumeWith(((ReauthActivityViewModel) this.target).pendingUser, ((ReauthActivityViewModel) this.target).pendingFlag);
        } else {
          ((ReauthActivityViewModel) this.target).errorState.g(-1);
        }
        break;
      }
      case 12: {
        String str = (String) r;
        ((ReauthActivityViewModel) this.target).loading.g(Boolean.FALSE);
        ((ReauthActivityViewModel) this.target).authMethod = 3;
        fcb builder = ((ReauthActivityViewModel) this.target).builder;
        fcb eventBuilder = ReauthAttemptEvent.DEFAULT_INSTANCE.l();
        if (!eventBuilder.b.A()) {
          eventBuilder.n();
        }
        GeneratedBase message = eventBuilder.b;
        ReauthAttemptEvent event = (ReauthAttemptEvent) message;
        event.bitField0_ |= 1;
        event.success_ = true;
        int authMethod = ((ReauthActivityViewModel) this.target).authMethod;
        if (!message.A()) {
          eventBuilder.n();
        }
        ReauthAttemptEvent updatedEvent = (ReauthAttemptEvent) eventBuilder.b;
        updatedEvent.credentialType_ = authMethod - 1;
        updatedEvent.bitField0_ |= 2;
        ReauthAuthLog.addAttempt(builder, eventBuilder);
        ((ReauthActivityViewModel) this.target).pinCacheManager.savePin(((ReauthActivityViewModel) this.target).account, VeIdDefaults.INSTANCE, str, System.currentTimeMillis());
        ((ReauthActivityViewModel) this.target).raptToken = str;
        if (((ReauthActivityViewModel) this.target).ready) {
          ((ReauthActivityViewModel) this.target).resumeWith(((ReauthActivityViewModel) this.target).pendingUser, ((ReauthActivityViewModel) this.target).pendingFlag);
        } else {
          ((ReauthActivityViewModel) this.target).errorState.g(-1);
        }
        break;
      }
      case 13:
        // With the tutorial not yet shown, a fresh row is saved and accessibility focus requested.
        // Otherwise loading stops, passwordState goes false and pinPadState true.
        if (!((UserInfoRow) r).tutorialShown) {
          ((ReauthActivityViewModel) this.target).userInfoManager.saveUserInfo(new UserInfoRow(((ReauthActivityViewModel) this.target).account));
          ((ReauthActivityViewModel) this.target).accessibilityFocusRequest.g(Boolean.TRUE);
        } else {
          ((ReauthActivityViewModel) this.target).loading.g(Boolean.FALSE);
          ((ReauthActivityViewModel) this.target).passwordState.g(Boolean.FALSE);
          ((ReauthActivityViewModel) this.target).pinPadState.g(Boolean.TRUE);
        }
        break;
      // ready is the negation of r, so a TRUE result makes later token handling post -1 instead of
      // resuming. pendingUser and pendingFlag are both set before resetState and the password
      // flow.
      case 14:
        ((ReauthActivityViewModel) this.target).ready = !((Boolean) r).booleanValue();
        ((ReauthActivityViewModel) this.target).pendingUser = true;
        ((ReauthActivityViewModel) this.target).pendingFlag = true;
        ((ReauthActivityViewModel) this.target).resetState();
        ((ReauthActivityViewModel) this.target).startPasswordFlow();
        break;
      case 15:
        // Runs on the survey executor, a background pool: the value is posted to the main thread.
        ((SurveyViewModel) this.target).events.postValue((ImmutableList) r);
        break;
      default: {
        // Builds one client log request for the account name in r, with an id taken from the
        // client id.
        PendingLogRequest request = (PendingLogRequest) this.target;
        fcg message = request.message;
        String accountName = (String) r;
        ClientInfo clientInfo = ((ClientLogEvent) message).clientInfo;
        // A missing clientInfo falls back to ClientInfo.DEFAULT_INSTANCE, so clientId is read
        // without a null check.
        ClientInfo resolvedClientInfo = clientInfo == null ? ClientInfo.DEFAULT_INSTANCE : clientInfo;
        Object backend = request.backend;
        String clientId = resolvedClientInfo.clientId;
        Charset cs = StandardCharsets.UTF_8;
        int hashSeed = HashConstants.SEED;
        // Murmur3 32-bit over the UTF-8 bytes of the client id; the int is passed to logEvent.e.
        int requestId = Hashing.murmur3_32_fixed().hashString(clientId, StandardCharsets.UTF_8).asInt();
        ClientLoggingBackend loggingBackend = (ClientLoggingBackend) backend;
        bru requestBuilder =
            new bru(loggingBackend.context, "CLIENT_LOGGING_PROD", accountName);

        brr logEvent = requestBuilder.g(message, LogEventSources.create(loggingBackend.context, new LogEventOptions()));
        logEvent.e(requestId);
        buf futureResult = logEvent.b();
        // The pending result is wrapped as a future that completes through the
        // ResultCallbackForwarder registered on that same result.
        PendingResultFuture result = new PendingResultFuture(futureResult, new PendingResultAction(futureResult, 14));
        futureResult.f(new ResultCallbackForwarder(result));

        // The result value is discarded, and completion is observed by a FutureLogListener of kind
        // 6.
        ListenableFuture future = Futures.transform(
            result, new IgnoreResultFunction(), MoreExecutors.directExecutor());
        future.addListener(new FutureLogListener(future, 6), MoreExecutors.directExecutor());
        // Any Exception from the transformed future is mapped to LoggingResult.DEFAULT.
        Futures.catching(future, Exception.class,
            Functions.constant(
                LoggingResult.DEFAULT),
            MoreExecutors.directExecutor());
        break;
      }
    }
  }
}
