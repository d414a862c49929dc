/*
 * Shows a survey inside this activity. onCreate reads the survey data and request config from the
 * intent and, when an event logger exists, gathers launcher and recommendations version parameters
 * through the view model before calling showSurvey. showSurvey builds ShowRequestParams and, while
 * holding a lock on the shared surveyShowing object, runs a chain of checks: expiry, trigger time,
 * activity state, duplicates and supported styles. A failed check logs a cancel reason, sets a
 * status, reports the request and returns. When every check passes, it stores the survey in the
 * shared SurveyController and then starts a wear activity or adds a prompt dialog fragment.
 */
package com.google.android.libraries.tv.surveys;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Logging;
import androidx.fragment.app.Fragment;
import unnamed.FragmentHost;
import unnamed.FragmentTransaction2;
import unnamed.ActivityBase;
import unnamed.GservicesReader;
import unnamed.SurveyClock;
import unnamed.TvLauncherUtils;
import unnamed.SurveyEventLogger;
import unnamed.SurveyCompletionCode;
import unnamed.SurveyPromptCode;
import unnamed.SurveyController;
import unnamed.SurveyRegistry;
import unnamed.SurveyTriggerState;
import unnamed.SurveyData;
import unnamed.SurveyDisplayMode;
import unnamed.Context2;
import unnamed.ApplicationContextHolder;
import unnamed.SurveyEnvironment;
import unnamed.AccessibilityUtils;
import unnamed.DispatchingCallback;
import unnamed.HierarchyChangeListenerAdapter;
import unnamed.SurveyViewModel;
import unnamed.SurveyNotificationData;
import unnamed.SurveyUtils;
import unnamed.SurveyClientFactory;
import unnamed.SurveyJobState;
import unnamed.MessageBuilder;
import unnamed.EnumListAdapter;
import unnamed.ShowRequestParams;
import unnamed.CompletionStyle;
import unnamed.PromptSetting;
import unnamed.PromptStyle;
import unnamed.PromptStatus;
import unnamed.Flag2;
import unnamed.Profile3;
import unnamed.Payload2;
import unnamed.Attachment;
import unnamed.RatingTypes;
import unnamed.ExperimentFlags;
import unnamed.AllowlistFlags;
import unnamed.SurveyStartListener;
import unnamed.ParamPair;
import unnamed.ModelProviders;
import com.google.common.util.concurrent.Futures;
import com.google.android.tvrecommendations.R;

/** An activity that displays a survey. */
public class PresentSurveyActivity extends ActivityBase {

  /**
   * Bound to the Looper of the thread that constructs the activity; public so other classes can
   * post work to it.
   */
  public final Handler handler;
  /**
   * These helpers are assigned in onCreate only while still null, so a value set before onCreate
   * is kept rather than replaced.
   */
  private TvLauncherUtils clientHelper;
  private SurveyViewModel viewModel;
  private SurveyEventLogger clientInfo;
  private SurveyJobState surveyHelper;

  public PresentSurveyActivity() {
    handler = new Handler();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // A one-space title leaves no visible title text.
    setTitle(" ");
    super.onCreate(savedInstanceState);
    setContentView(R.layout.present_survey_activity);
    // The view model comes from this activity's ViewModelStore, so the same instance and its
    // events outlive a configuration change.
    this.viewModel =
        (SurveyViewModel)
            ModelProviders.get(
                SurveyViewModel.class,
                getViewModelStore(),
                getDefaultViewModelProviderFactory(),
                getDefaultViewModelCreationExtras());

    if (clientHelper == null) {
      clientHelper = SurveyClientFactory.getClient(this);
    }

    // Both extras are read as Parcelables. A null config is tolerated everywhere below, but
    // missing survey data ends the activity at once.
    SurveyNotificationData surveyRequestConfig =
        getIntent() != null
            ? (SurveyNotificationData) getIntent().getParcelableExtra("requestSurveyConfig")
            : null;
    SurveyData surveyData =
        getIntent() != null ? (SurveyData) getIntent().getParcelableExtra("surveyData") : null;
    if (surveyData == null) {
      Log.e("PresentSurveyActivity", "Error getting Survey Data");
      finish();
      return;
    }

    if (surveyHelper == null) {
      // The job state is built from the request config, which may be null, and is started before
      // any display work.
      surveyHelper = SurveyJobState.obtain(this, surveyRequestConfig);
    }
    surveyHelper.start();
    // With no event logger in SurveyUtils, the version lookup is skipped and the survey is shown
    // at once with an empty parameter list. Once clientInfo is non-null, this branch is not
    // entered again.
    if (clientInfo == null) {
      SurveyEventLogger eventLogger = SurveyUtils.eventLogger;
      clientInfo = eventLogger;
      if (eventLogger == null) {
        showSurvey(surveyData, surveyRequestConfig, ImmutableList.of());
        return;
      }
    }

    // The progress view stays visible until showSurvey sets it to GONE.
    findViewById(R.id.survey_progress).setVisibility(View.VISIBLE);

    // Add a listener to see when the survey has been added to the view.
    ViewGroup fragmentContainer = findViewById(R.id.survey_fragment_container);
    fragmentContainer.setOnHierarchyChangeListener(
        new HierarchyChangeListenerAdapter(this, 0));

    // Find out what version of the TVLauncher we have.
    SurveyViewModel model = this.viewModel;
    // The logger is stored on the view model first, and its context serves every package lookup
    // below.
    model.eventLogger = clientInfo;
    SurveyEventLogger logger = model.eventLogger;
    // Four entries are collected: a version code and a version name for each of the launcher and
    // recommendations packages, each keyed by package name plus a suffix.
    ImmutableList.Builder appVersions = ImmutableList.builder();
    appVersions.add(
        new ParamPair(
            "com.google.android.tvlauncher_VERSION_CODE",
            String.valueOf(
                TvLauncherUtils.getPackageVersionCode(
                    (Context) logger.context, "com.google.android.tvlauncher"))));
    appVersions.add(
        new ParamPair(
            "com.google.android.tvlauncher_VERSION_NAME",
            Logging.getVersionName((Context) logger.context, "com.google.android.tvlauncher")));
    appVersions.add(
        new ParamPair(
            "com.google.android.tvrecommendations_VERSION_CODE",
            String.valueOf(
                TvLauncherUtils.getPackageVersionCode(
                    (Context) logger.context, "com.google.android.tvrecommendations"))));
    appVersions.add(
        new ParamPair(
            "com.google.android.tvrecommendations_VERSION_NAME",
            Logging.getVersionName(
                (Context) logger.context, "com.google.android.tvrecommendations")));
    // The future is already complete, so Guava hands the list to the callback on
    // SurveyUtils.executor without waiting.
    Futures.addCallback(
        Futures.immediateFuture(appVersions.build()),
        new DispatchingCallback(model, 15),
        SurveyUtils.executor);

    // Set action when the async operation is completed.
    viewModel
        .events
        .observe(
            this,
            result -> showSurvey(surveyData, surveyRequestConfig, (ImmutableList) result));
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // Re-initialize the survey job state.
    SurveyJobState jobState =
        SurveyJobState.obtain(
            this,
            intent != null
                ? (SurveyNotificationData) intent.getParcelableExtra("requestSurveyConfig")
                : null);
    // The new job state is started but not stored in surveyHelper, and no survey is shown again
    // for this intent.
    jobState.start();
  }

  /**
   * Every path through the synchronized block ends with exactly one reportShowRequest call and a
   * return, whether the survey is shown or cancelled. Cancellations pair a logCancelled reason
   * with a builder status, except on the wear rejection path.
   */
  public final void showSurvey(
      SurveyData surveyData,
      SurveyNotificationData surveyRequestConfig,
      ImmutableList clientDetails) {
    findViewById(R.id.survey_progress).setVisibility(View.GONE);
    // The prompt and completion styles are fixed here, not read from the config, so the later null
    // checks on them always pass.
    SurveyPromptCode promptStyleForFutureSurveys = SurveyPromptCode.FIRST_CARD_NON_MODAL;
    SurveyCompletionCode surveyCompletionCode = SurveyCompletionCode.CARD;
    int defaultLogoResId = R.dimen.survey_logo_size;

    // Add device details to the custom parameters sent with the survey.
    ArrayList customParams = new ArrayList();
    // Client version entries come first, followed by build fields and the Gservices country, which
    // is read with null as its default.
    customParams.addAll(clientDetails);
    customParams.add(new ParamPair("BUILD_PRODUCT", Build.PRODUCT));
    customParams.add(new ParamPair("BUILD_BRAND", Build.BRAND));
    customParams.add(new ParamPair("BUILD_MANUFACTURER", Build.MANUFACTURER));
    customParams.add(
        new ParamPair(
            "COUNTRY",
            GservicesReader.getString(this.getContentResolver(), "device_country", null)));
    SurveyStartListener surveyStartListener =
        new SurveyStartListener(this.getApplicationContext(), clientInfo, this);

    // The logo is passed only when a config is present and enabled; 0 stands for no logo resource.
    int logoResId = surveyRequestConfig != null && surveyRequestConfig.isEnabled ? R.drawable.survey_logo : 0;
    SurveyCompletionCode completionCode =
        surveyCompletionCode != null ? surveyCompletionCode : SurveyCompletionCode.CARD;

    String accountEmail = "";
    // The Google account name is sent only when a config exists and is not dismissible; otherwise
    // accountEmail stays empty.
    if (surveyRequestConfig != null && !surveyRequestConfig.isDismissible) {
      Account account = SurveyUtils.getGoogleAccount(this);
      if (account != null) {
        accountEmail = account.name;
      }
    }
    SurveyController surveyController = SurveyController.instance;
    SurveyEnvironment surveyEnvironment = SurveyEnvironment.create();

    // Locking on surveyShowing keeps the flag check and the caching of this survey in
    // SurveyController from interleaving with other code that locks the same object.
    synchronized (SurveyController.surveyShowing) {
      ShowRequestParams.Builder surveyPromptParameters = ShowRequestParams.DEFAULT_INSTANCE.newBuilder();
      // The builder's instance must be mutable before any direct field write; the same guard
      // repeats before each later write.
      if (!surveyPromptParameters.instance.isMutable()) {
        surveyPromptParameters.copyOnWrite();
      }
      ShowRequestParams logoParams = (ShowRequestParams) surveyPromptParameters.instance;
      // Bit 1 marks logoResId as set; bits 2 and 4 below do the same for the completion and prompt
      // styles.
      logoParams.bitField |= 1;
      logoParams.logoResId = defaultLogoResId;
      // The style fields are written only while this experiment flag is on; otherwise the request
      // carries just the logo.
      if (Context2.isEnabled(ExperimentFlags.readFlag(ApplicationContextHolder.appContext))) {

        if (completionCode != null) {
          int completionStyle;
          // For example, ordinal 0, whose later support check tests COMPLETION_STYLE_CARD, is sent
          // as 3. Ordinal 1 is sent as 4, ordinal 2 as 2, and any other as 0.
          switch (completionCode.ordinal()) {
            case 0:
              completionStyle = 3;
              break;
            case 1:
              completionStyle = 4;
              break;
            case 2:
              completionStyle = 2;
              break;
            default:
              completionStyle = 0;
              break;
          }
          if (!surveyPromptParameters.instance.isMutable()) {
            surveyPromptParameters.copyOnWrite();
          }
          ShowRequestParams completionParams = (ShowRequestParams) surveyPromptParameters.instance;
          completionParams.completionStyle = RatingTypes.numberOf(completionStyle);
          completionParams.bitField |= 2;
        }

        if (promptStyleForFutureSurveys != null) {
          int promptStyle;
          // Ordinal 0, checked later against PROMPT_STYLE_FIRST_CARD_MODAL, becomes 4. Ordinal 1,
          // checked against PROMPT_STYLE_FIRST_CARD_NON_MODAL, becomes 3. Any other ordinal
          // becomes 0.
          switch (promptStyleForFutureSurveys.ordinal()) {
            case 0:
              promptStyle = 4;
              break;
            case 1:
              promptStyle = 3;
              break;
            default:
              promptStyle = 0;
              break;
          }
          if (!surveyPromptParameters.instance.isMutable()) {
            surveyPromptParameters.copyOnWrite();
          }
          ShowRequestParams promptParams = (ShowRequestParams) surveyPromptParameters.instance;
          promptParams.promptStyle = RatingTypes.numberOf(promptStyle);
          promptParams.bitField |= 4;
        }
      }

      // While the flag shows another survey, the else branch cancels with reason 8 and status 8.
      // Otherwise this survey is cached before any check, so it stays cached even if a later check
      // cancels it.
      if (!SurveyController.surveyShowing.get()) {
        // Cache the current survey.
        surveyController.currentSurvey = surveyData;
        SurveyDisplayMode mode = SurveyDisplayMode.POPUP;
        SurveyRegistry surveyMaps = surveyController.registry;
        // A survey without an id is not added to the survey and mode maps. The listener and custom
        // parameters below are still keyed by getSurveyId().
        if (surveyData.getSurveyId() == null) {
          long maxSurveyAge = AccessibilityUtils.maxSurveyAgeMs;
        } else {
          surveyMaps.surveysById.put(surveyData.getSurveyId(), surveyData);
          surveyMaps.modesById.put(surveyData.getSurveyId(), mode);
        }
        surveyController.registry.listenersById.put(surveyData.getSurveyId(), surveyStartListener);
        surveyController.startListener = surveyStartListener;

        SurveyClock elapsedRealtimeTimer =
            surveyController.clock;
        // Age is wall-clock time since creation. For example, a survey created 10 minutes ago with
        // a 5-minute maximum is over the limit and is cancelled with reason 9 and status 9.
        long surveyAge =
            System.currentTimeMillis() - surveyData.createdTimeMs;
        if (surveyAge > AccessibilityUtils.maxSurveyAgeMs) {
          Log.w(
              "SurveyController",
              "Cancelling show request since SurveyData was expired.");
          int cancelReason = 9;
          surveyController.logCancelled(cancelReason, surveyData);
          surveyPromptParameters.setStatus(9);
          surveyController.reportShowRequest(
              (ShowRequestParams)
                  surveyPromptParameters.build(),
              surveyEnvironment,
              this);
          return;
        }

        String packageName = getPackageName();
        // A survey created before minTriggerTimeMs is cancelled with reason 9 and status 9, unless
        // the bypass flag is on and this package is in the bypass allowlist. The error log appears
        // only when bypass is on but the package is not listed.
        if (surveyController.minTriggerTimeMs > surveyData.createdTimeMs) {
          boolean bypassEnabled =
              Context2.isEnabled(AllowlistFlags.INSTANCE.get().bypassEnabled(ApplicationContextHolder.appContext));
          if (!bypassEnabled
              || !AccessibilityUtils.isAllowlisted(
                  packageName,
                  AllowlistFlags.INSTANCE.get().bypassAllowlist(ApplicationContextHolder.appContext))) {
            if (bypassEnabled) {
              Log.e(
                  "SurveyController",
                  Logging.surround(
                      packageName,
                      "Application ",
                      "must be explicitly allowlisted to make setMinValueTriggerTimeBypass API call."));
            }
            Log.w(
                "SurveyController",
                "Cancelling show request since SurveyData was older than oldest valid trigger "
                    + "request.");
            int cancelReason = 9;
            surveyController.logCancelled(cancelReason, surveyData);
            surveyPromptParameters.setStatus(9);
            surveyController.reportShowRequest(
                (ShowRequestParams)
                    surveyPromptParameters.build(),
                surveyEnvironment,
                this);
            return;
          }
        }

        // A finishing activity and a destroyed activity get distinct pairs: reason 2 with status
        // 4, and reason 1 with status 3.
        if (isFinishing()) {
          Log.w(
              "SurveyController", "Cancelling show request since activity was finishing.");
          int cancelReason = 2;
          surveyController.logCancelled(cancelReason, surveyData);
          surveyPromptParameters.setStatus(4);
          surveyController.reportShowRequest(
              (ShowRequestParams)
                  surveyPromptParameters.build(),
              surveyEnvironment,
              this);
          return;
        }
        if (isDestroyed()) {
          Log.w(
              "SurveyController",
              "Cancelling show request since activity was destroyed.");
          int cancelReason = 1;
          surveyController.logCancelled(cancelReason, surveyData);
          surveyPromptParameters.setStatus(3);
          surveyController.reportShowRequest(
              (ShowRequestParams)
                  surveyPromptParameters.build(),
              surveyEnvironment,
              this);
          return;
        }
        // A survey already shown is cancelled with reason 7 and status 7.
        if (SurveyController.isAlreadyShown(surveyData)) {
          int cancelReason = 7;
          surveyController.logCancelled(cancelReason, surveyData);
          surveyPromptParameters.setStatus(7);
          surveyController.reportShowRequest(
              (ShowRequestParams)
                  surveyPromptParameters.build(),
              surveyEnvironment,
              this);
          return;
        }
        // Style support is checked only with the experiment flag on and off wear devices. A
        // payload with no owner or frame falls back to the default instance's list.
        if (Context2.isEnabled(ExperimentFlags.readFlag(ApplicationContextHolder.appContext))
            && !AccessibilityUtils.isWearDevice(this)) {
          // The survey must support the requested completion and prompt styles.
          PromptSetting completionSetting = surveyData.payload.owner;
          List supportedCompletionStyles =
              new EnumListAdapter(
                  (completionSetting == null ? PromptSetting.defaultInstance : completionSetting)
                      .items,
                  PromptSetting.valueConverter);
          boolean completionSupported;
          // Completion ordinal 2 needs no entry in the list, while ordinals 0 and 1 must appear in
          // it; failure cancels with reason 4 and status 10.
          if (completionCode == null) {
            completionSupported = false;
          } else {
            switch (completionCode.ordinal()) {
              case 0:
                completionSupported =
                    supportedCompletionStyles.contains(CompletionStyle.COMPLETION_STYLE_CARD);
                break;
              case 1:
                completionSupported =
                    supportedCompletionStyles.contains(CompletionStyle.COMPLETION_STYLE_TOAST);
                break;
              case 2:
                completionSupported = true;
                break;
              default:
                completionSupported = false;
                break;
            }
          }
          if (!completionSupported) {
            int cancelReason = 4;
            surveyController.logCancelled(cancelReason, surveyData);
            surveyPromptParameters.setStatus(10);
            surveyController.reportShowRequest(
                (ShowRequestParams)
                    surveyPromptParameters.build(),
                surveyEnvironment,
                this);
            return;
          }

          PromptStatus promptSetting = surveyData.payload.frame;
          List supportedPromptStyles =
              new EnumListAdapter(
                  (promptSetting == null ? PromptStatus.defaultInstance : promptSetting).options,
                  PromptStatus.converter);
          boolean promptSupported;
          // Only the two first-card prompt styles can pass; failure cancels with reason 5 and
          // status 11.
          if (promptStyleForFutureSurveys == null) {
            promptSupported = false;
          } else {
            switch (promptStyleForFutureSurveys.ordinal()) {
              case 0:
                promptSupported =
                    supportedPromptStyles.contains(PromptStyle.PROMPT_STYLE_FIRST_CARD_MODAL);
                break;
              case 1:
                promptSupported =
                    supportedPromptStyles.contains(PromptStyle.PROMPT_STYLE_FIRST_CARD_NON_MODAL);
                break;
              default:
                promptSupported = false;
                break;
            }
          }
          if (!promptSupported) {
            int cancelReason = 5;
            surveyController.logCancelled(cancelReason, surveyData);
            surveyPromptParameters.setStatus(11);
            surveyController.reportShowRequest(
                (ShowRequestParams)
                    surveyPromptParameters.build(),
                surveyEnvironment,
                this);
            return;
          }
        }

        // The account name and an immutable copy of the custom parameters reach the controller
        // only after every check has passed.
        surveyController.accountName = accountEmail;
        surveyController.customParams = ImmutableList.copyOf(customParams);
        surveyController.registry.customParamsById.put(
            surveyData.getSurveyId(), surveyController.customParams);

        Profile3 profilePayload =
            surveyData.payload;
        // One answer object is built here and passed to either the wear activity or the prompt
        // fragment.
        SurveyTriggerState answer =
            surveyController.createAnswer(this, surveyData.triggerId, surveyData.getSurveyId());

        // On wear, the survey is shown only if the invitation flag is off and every question
        // passes the loop below. Any rejection falls through to status 7 with no logCancelled
        // call.
        if (AccessibilityUtils.isWearDevice(this)) {
          Flag2 invitationFlag = profilePayload.invitation;
          if (!(invitationFlag == null ? Flag2.DEFAULT_INSTANCE : invitationFlag).enabled) {
            // A question is accepted if it is single-select (type code 3) or rating (5) with
            // attachment rating type 6. The first other question logs its type name and breaks out
            // of the loop. An empty question list goes straight to showing.
            Iterator iterator = profilePayload.timeout.iterator();
            while (true) {
              if (!iterator.hasNext()) {
                // Every question is supported, so show the survey in the wear activity.
                SurveyController.markSurveyShown();
                Intent intent = new Intent();
                intent.setClassName(
                    this,
                    "com.google.android.libraries.surveys.internal.wear.view.SurveyWearActivity");
                intent.putExtra("TriggerId", surveyData.triggerId);
                intent.putExtra("SurveyPayload", profilePayload.toByteArray());
                intent.putExtra("SurveySession", surveyData.session.toByteArray());
                intent.putExtra("Answer", answer);
                startActivity(intent);
                surveyController.reportShowRequest(
                    (ShowRequestParams)
                        surveyPromptParameters.build(),
                    surveyEnvironment,
                    this);
                return;
              }
              // The question kind is taken from the height field through RatingTypes.typeOf.
              Payload2 question = (Payload2) iterator.next();
              int i =
                  question.height;
              int kindCode = RatingTypes.typeOf(i);
              // A type-3 question skips this block. A type-5 question passes it and has its rating
              // type checked below.
              if (kindCode == 0 || kindCode != 3) {
                int questionKind = RatingTypes.typeOf(i);
                if (questionKind == 0 || questionKind != 5) {
                  Object[] objArr2 = new Object[1];
                  int typeCode = RatingTypes.typeOf(i);
                  String typeName;
                  if (typeCode != 0) {
                    switch (typeCode) {
                      case 2:
                        typeName = "QUESTION_TYPE_UNKNOWN";
                        break;
                      case 3:
                        typeName = "QUESTION_TYPE_SINGLE_SELECT";
                        break;
                      case 4:
                        typeName = "QUESTION_TYPE_MULTI_SELECT";
                        break;
                      case 5:
                        typeName = "QUESTION_TYPE_RATING";
                        break;
                      case 6:
                        typeName = "QUESTION_TYPE_OPEN_TEXT";
                        break;
                      default:
                        typeName = "UNRECOGNIZED";
                        break;
                    }
                  } else {
                    typeName = "UNRECOGNIZED";
                  }
                  objArr2[0] = typeName;
                  Log.e("WearPayloadValidator",
                      String.format("Question type %s is not supported for wear surveys.",
                          objArr2));
                  break;
                }
              }
              int kindCode2 = RatingTypes.typeOf(i);
              if (kindCode2 != 0 && kindCode2 == 5) {
                // The rating type comes from the content attachment only when style is 6;
                // otherwise the default attachment's priority is used.
                int ratingKind =
                    RatingTypes.typeOf(
                        (question.style == 6
                                ? (Attachment) question.content
                                : Attachment.DEFAULT_INSTANCE)
                            .priority);
                if (ratingKind == 0 || ratingKind != 6) {
                  Object[] objArr2 = new Object[1];
                  int ratingCode =
                      RatingTypes.typeOf(
                          (question.style == 6
                                  ? (Attachment) question.content
                                  : Attachment.DEFAULT_INSTANCE)
                              .priority);
                  String typeName;
                  if (ratingCode != 0) {
                    switch (ratingCode) {
                      case 2:
                        typeName = "RATING_TYPE_UNKNOWN";
                        break;
                      case 3:
                        typeName = "RATING_TYPE_SMILEYS";
                        break;
                      case 4:
                        typeName = "RATING_TYPE_STARS";
                        break;
                      case 5:
                        typeName = "RATING_TYPE_NUMBERS";
                        break;
                      case 6:
                        typeName = "RATING_TYPE_THUMBS_UP_THUMBS_DOWN";
                        break;
                      default:
                        typeName = "UNRECOGNIZED";
                        break;
                    }
                  } else {
                    typeName = "UNRECOGNIZED";
                  }
                  objArr2[0] = typeName;
                  Log.e("WearPayloadValidator",
                      String.format("Rating type %s is not supported for wear surveys.",
                          objArr2));
                  break;
                }
              }
            }
          } else {
            // An enabled invitation card alone rejects the survey on wear.
            Log.e("WearPayloadValidator", "Invitation card is not supported for wear surveys.");
          }
          // Every wear rejection ends here and is reported with status 7, the same status as an
          // already shown survey.
          surveyPromptParameters.setStatus(7);
          surveyController.reportShowRequest(
              (ShowRequestParams)
                  surveyPromptParameters.build(),
              surveyEnvironment,
              this);
          return;
        }
        // The survey is marked shown before the fragment is looked up or added.
        SurveyController.markSurveyShown();
        String instrumentationActivityClassName =
            surveyController.activityClassName;
        FragmentHost fragmentManagerCompat = getFragmentHost();
        // If a fragment with this tag already exists, no second one is added. The request is still
        // reported below, with no status set.
        if (fragmentManagerCompat.findByTag(
                "com.google.android.libraries.surveys.internal.PromptDialogFragment")
            == null) {
          String triggerId = surveyData.triggerId;
          Bundle arguments = new Bundle();
          arguments.putString("TriggerId", triggerId);
          arguments.putByteArray("SurveyPayload", profilePayload.toByteArray());
          arguments.putByteArray("SurveySession", surveyData.session.toByteArray());
          arguments.putParcelable("Answer", answer);
          arguments.putInt("LogoResId", logoResId);
          arguments.putSerializable("SurveyCompletionCode", completionCode);
          arguments.putSerializable("SurveyPromptCode", promptStyleForFutureSurveys);
          arguments.putString("SurveyActivityClassName", instrumentationActivityClassName);
          // From this activity, keepNextButtonForLastQuestion is always false.
          arguments.putBoolean("keepNextButtonForLastQuestion", false);
          Fragment promptDialogFrag =
              Fragment.instantiate(
                  this,
                  "com.google.android.libraries.surveys.internal.view.PromptDialogFragment",
                  arguments);
          FragmentTransaction2 transaction = fragmentManagerCompat.beginTransaction();
          // The fragment goes into the container watched by the hierarchy listener set in
          // onCreate, under the same tag searched for above.
          transaction.place(R.id.survey_fragment_container, promptDialogFrag, "com.google.android.libraries.surveys.internal.PromptDialogFragment");
          transaction.commit();
        } else {
          Log.w(
              "SurveyNavigator",
              "PromptDialog was already open, bailing out.");
        }
        surveyController.reportShowRequest(
            (ShowRequestParams)
                surveyPromptParameters.build(),
            surveyEnvironment,
            this);
        return;
      } else {
        long maxSurveyAge = AccessibilityUtils.maxSurveyAgeMs;
        // Another survey is already flagged as showing, so this request is cancelled with reason 8
        // and status 8.
        int cancelReason = 8;
        surveyController.logCancelled(cancelReason, surveyData);
        surveyPromptParameters.setStatus(8);
        surveyController.reportShowRequest(
            (ShowRequestParams)
                surveyPromptParameters.build(),
            surveyEnvironment,
            this);
        return;
      }
    }
  }
}
