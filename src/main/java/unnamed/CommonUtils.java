/*
 * Static helpers used across the app fall into three groups. The first is precondition checks
 * whose failure messages are built by lenientFormat. The second is thin wrappers that pass
 * futures, callbacks and functions through FutureHelpers before handing them to Guava or
 * FutureUtils. The third is Android and survey logic: the survey code copies request and response
 * messages field by field into lite protobuf messages and passes them to SurveyEventDispatcher,
 * but only when a setting read from ApplicationContextHolder.appContext is enabled.
 * shouldShowSurvey and isSurveyQuestionSkipped share the rule that decides from the first question
 * and the recorded answer whether a survey is shown; the only mutable state is two static volatile
 * fields, one caching the display refresh rate behind a lock.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;

import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.google.common.util.concurrent.Futures;

/**
 * All methods and fields are static; the three constructors store nothing, so an instance carries
 * no state of its own.
 */
public class CommonUtils {
    /**
     * Refresh rate of the default display, filled lazily by getPreferredRefreshRate on API levels
     * below 31; the value 0.0f stands for not yet read. Volatile so the unlocked first read in
     * that method sees a value another thread stored inside the synchronized block.
     */
    private static volatile float cachedRefreshRate;
    /**
     * Shared long counter; being volatile, each single read or write of the 64-bit value is atomic
     * and visible to other threads, while a compound update such as ++ is still a separate read
     * and write.
     */
    public static volatile long sequenceCounter;

    private CommonUtils() {
    }

    /**
     * Takes an array and ignores it; no field is assigned.
     */
    public CommonUtils(byte[] data) {
    }

    public CommonUtils(byte[] data, byte[] extra) {
        // Passing null selects the single-array constructor, the only one-parameter overload, so
        // both arrays end up ignored.
        this(null);
    }

    /**
     * Throws IllegalArgumentException with no message when expression is false; a true expression
     * returns without doing anything.
     */
    public static void checkArgumentPlain(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            // errorMessage is cast to String, so it must be a String or null; null gives an
            // exception with a null message, and any other type makes the cast itself throw
            // ClassCastException.
            throw new IllegalArgumentException((String) errorMessage);
        }
    }

    public static void checkArgumentWithCharArg(boolean expression, String template, char arg) {
        if (!expression) {
            // The char is boxed as Character so lenientFormat prints the character itself; for
            // example template "bad char %s" with 'x' yields "bad char x".
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{Character.valueOf(arg)}));
        }
    }

    public static void checkArgumentWithIntArg(boolean expression, String template, int arg) {
        if (!expression) {
            // The message is formatted only after the check has failed, so passing checks do no
            // string work; for example "size %s" with 4 yields "size 4".
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{arg}));
        }
    }

    public static void checkArgumentWithLongArg(boolean expression, String template, long arg) {
        if (!expression) {
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{arg}));
        }
    }

    public static void checkArgumentWithFormat(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{arg}));
        }
    }

    public static void checkArgumentWithTwoInts(boolean expression, String template, int arg1, int arg2) {
        if (!expression) {
            // Arguments fill placeholders in order: "%s > %s" with 2 and 1 yields "2 > 1".
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{arg1, arg2}));
        }
    }

    public static void checkArgumentWithTwoObjects(boolean expression, String template, Object arg1, Object arg2) {
        if (!expression) {
            throw new IllegalArgumentException(CommonUtils.lenientFormat(template, new Object[]{arg1, arg2}));
        }
    }

    /**
     * Same contract as checkArgumentPlain but throws IllegalStateException.
     */
    public static void checkStatePlain(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean expression, Object errorMessage) {
        if (!expression) {
            // Same cast rule as checkArgumentWithMessage: errorMessage must be a String or null.
            throw new IllegalStateException((String) errorMessage);
        }
    }

    public static void checkStateWithIntArg(boolean expression, String template, int arg) {
        if (!expression) {
            throw new IllegalStateException(CommonUtils.lenientFormat(template, new Object[]{arg}));
        }
    }

    public static void checkStateWithFormat(boolean expression, String template, Object arg) {
        if (!expression) {
            throw new IllegalStateException(CommonUtils.lenientFormat(template, new Object[]{arg}));
        }
    }

    /**
     * Accepts 0 <= index < size. For index 3 and size 3 the message is "index (3) must be less
     * than size (3)"; for index -1 it is "index (-1) must not be negative".
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            String message;
            if (index < 0) {
                message = CommonUtils.lenientFormat("%s (%s) must not be negative", "index", index);
            } else {
                // Reached only with index >= 0 and index >= size, so a negative size is reported
                // as an IllegalArgumentException, with text from Logging.concat, in place of the
                // index error.
                if (size < 0) {
                    throw new IllegalArgumentException(Logging.concat(size, "negative size: "));
                }
                message = CommonUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Unlike an element index, a position may equal size: index 5 with size 5 passes, while index
     * 6 fails with "index (6) must not be greater than size (5)".
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(CommonUtils.badPositionMessage(index, size, "index"));
        }
    }

    /**
     * Valid when 0 <= start <= end <= size. The message names the first bound found out of range,
     * testing start, then end, then their order: start 6, end 7, size 5 gives "start index (6)
     * must not be greater than size (5)", and start 2, end 1, size 5 gives "end index (1) must not
     * be less than start index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start < 0 || start > size ? CommonUtils.badPositionMessage(start, size, "start index") : (end < 0 || end > size ? CommonUtils.badPositionMessage(end, size, "end index") : CommonUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)));
        }
    }

    /**
     * Maps null to "" and returns any other string unchanged, including an empty one.
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Works the other way: both null and "" become null and a non-empty string is returned as is,
     * so emptyToNull(nullToEmpty(s)) is null when s is null or "".
     */
    public static String emptyToNull(String value) {
        return CommonUtils.isNullOrEmpty(value) ? null : value;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Position of an ASCII letter in the alphabet, ignoring case. */
    public static int alphaIndex(char c) {
        // OR-ing 32 sets the bit that separates ASCII upper from lower case, so 'C' (67) becomes
        // 'c' (99), and 99 - 97 gives 2. The char cast keeps the result in 0..65535: a non-letter
        // such as '0' gives 48 - 97 = -49, returned as 65487.
        return (char) ((c | 32) - 'a');
    }

    /**
     * True only for the 26 ASCII capitals 'A' through 'Z'; lowercase letters and non-ASCII
     * capitals give false.
     */
    public static boolean isUpperAsciiLetter(char c) {
        return 'A' <= c && c <= 'Z';
    }

    public static MoreObjects.ToStringHelper simpleNameLabel(Class clazz) {
        // Uses the simple name, so the label carries no package; for an anonymous class
        // getSimpleName returns an empty string.
        return MoreObjects.toStringHelper(clazz.getSimpleName());
    }

    public static MoreObjects.ToStringHelper simpleNameLabelOf(Object object) {
        // object must be non-null, since its class is read with getClass.
        return CommonUtils.simpleNameLabel(object.getClass());
    }

    /**
     * Returns first if it is non-null, else second if that is non-null, and throws
     * NullPointerException when both are null, so the result is never null.
     */
    public static Object firstNonNull(Object first, Object second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }

    /**
     * Works in two passes: the first turns each argument into a string in place, and the second
     * copies the template, replacing each "%s" from left to right with the next argument. Unlike
     * String.format, only "%s" is recognised, and a mismatch between placeholder and argument
     * counts does not throw.
     */
    public static String lenientFormat(String template, Object... args) {
        for (int argIndex = 0; argIndex < args.length; argIndex++) {
            Object arg = args[argIndex];
            // A null argument prints as the word "null" rather than causing an exception.
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception exception) {
                    String objectName = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    String logMessage = "Exception during lenientFormat for ".concat(objectName);
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", logMessage, exception);
                    arg = "<" + objectName + " threw " + exception.getClass().getName() + ">";
                }
            }
            // The string replaces the original element of args, so an array passed in directly by
            // the caller, rather than built from varargs, is changed by this call.
            args[argIndex] = arg;
        }
        // The initial capacity reserves 16 characters per argument on top of the template length;
        // the builder still grows if the arguments are longer.
        StringBuilder stringBuilder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int used = 0;
        // The loop stops when arguments or placeholders run out, whichever comes first; surplus
        // placeholders stay as literal text, so "%s and %s" with only "x" gives "x and %s".
        while (used < args.length) {
            int placeholder = template.indexOf("%s", templateStart);
            if (placeholder == -1) {
                break;
            }
            stringBuilder.append(template, templateStart, placeholder);
            stringBuilder.append(args[used]);
            templateStart = placeholder + 2;
            used++;
        }
        // Copies the template tail after the last substituted placeholder, or the whole template
        // when none was used.
        stringBuilder.append(template, templateStart, template.length());
        // arguments without a placeholder are appended in square brackets
        if (used < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[used]);
            // For example "a %s" with 1, 2 and 3 gives "a 1 [2, 3]": the first extra argument
            // follows the opening bracket and each further one is preceded by a comma and space.
            for (int rest = used + 1; rest < args.length; rest++) {
                stringBuilder.append(", ");
                stringBuilder.append(args[rest]);
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    public static ListenableFuture submitOnExecutor(Callable callable, Executor executor) {
        // The callable is passed through FutureHelpers.wrapCallable before FutureUtils.submit
        // hands it to executor, which decides the thread it runs on.
        return FutureUtils.submit(FutureHelpers.wrapCallable(callable), executor);
    }

    public static ListenableFuture transformAsyncOnExecutor(ListenableFuture future, AsyncFunction function, Executor executor) {
        // Guava's transformAsync applies the wrapped function to the input's value on executor and
        // returns a future that follows the future the function returns; a failed input skips the
        // function and fails the result.
        return Futures.transformAsync(future, FutureHelpers.wrapAsyncFunction(function), executor);
    }

    public static void addCallbackOnExecutor(ListenableFuture future, FutureCallback callback, Executor executor) {
        // The callback goes through FutureHelpers.wrapCallback before FutureUtils.addCallback
        // registers it to run on executor.
        FutureUtils.addCallback(future, FutureHelpers.wrapCallback(callback), executor);
    }

    @SafeVarargs
    public static ResultCombiner allFuturesCombiner(ListenableFuture... futures) {
        return new ResultCombiner(FutureUtils.listOf(futures), null);
    }

    /**
     * On API level 31 and above the shared RefreshRateDefault.INSTANCE is returned and the display
     * is not queried. Below that, the default display's rate is read once, cached in
     * cachedRefreshRate, and wrapped with RefreshRate.of on each call.
     */
    public static RefreshRate getPreferredRefreshRate(Context context) {
        float refreshRate;
        if (Build.VERSION.SDK_INT >= 31) {
            return RefreshRateDefault.INSTANCE;
        }
        // Lock-free fast path: a non-zero cached value is used without synchronizing.
        float cached = cachedRefreshRate;
        if (cached != 0.0f) {
            refreshRate = cached;
        } else {
            // Double-checked locking: the value is read again under the class lock, so when
            // several threads miss the cache at once only the first queries WindowManager and the
            // rest reuse its result.
            synchronized (CommonUtils.class) {
                cached = cachedRefreshRate;
                if (cached != 0.0f) {
                    refreshRate = cached;
                } else {
                    // The window service is taken from the application context rather than from
                    // context itself. A display reporting 0.0f leaves the cache looking unset, so
                    // the next call reads the display again.
                    cachedRefreshRate = refreshRate = ((WindowManager) context.getApplicationContext().getSystemService("window")).getDefaultDisplay().getRefreshRate();
                }
            }
        }
        return RefreshRate.of(refreshRate);
    }

    /** Runs the call, retrying with the caller's binder identity cleared if it is denied. */
    public static Object callWithClearedIdentity(BinderCall call) {
        Object result;
        try {
            result = call.call();
        } catch (SecurityException e) {
            // The retry runs only after the first call threw SecurityException;
            // clearCallingIdentity makes the second call run under this process's own identity,
            // and a SecurityException from the retry propagates to the caller.
            long identityToken = Binder.clearCallingIdentity();
            try {
                result = call.call();
            } finally {
                // Restoring in finally puts the caller's identity back even if the retry throws,
                // so code that runs after this method on the same binder thread still sees the
                // original caller.
                Binder.restoreCallingIdentity(identityToken);
            }
        }
        return result;
    }

    /**
     * Returns false when the accessibility service is missing or accessibility is off. With
     * accessibility on, touch exploration alone is enough; otherwise at least one enabled service
     * matching feedback-type mask 16 must be listed.
     */
    public static boolean isAccessibilityActive(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            if (accessibilityManager.isTouchExplorationEnabled()) {
                return true;
            }
            return !accessibilityManager.getEnabledAccessibilityServiceList(16).isEmpty();
        }
        return false;
    }

    /**
     * Returns false whenever the survey feature flag, read through
     * ApplicationContextHolder.appContext, is off, whatever enabled says. Otherwise the result is
     * enabled combined with the negation of isSurveyQuestionSkipped for question index 0.
     */
    public static boolean shouldShowSurvey(boolean enabled, SurveyDisplayConfig surveyDisplayConfig, SurveyTriggerState surveyTriggerState) {
        Context context = ApplicationContextHolder.appContext;
        if (!Context2.isFlagEnabled(SurveyFeatureFlags.INSTANCE.get().isEnabled(context))) {
            return false;
        }
        // Traced through isSurveyQuestionSkipped with enabled true: no questions gives true, a
        // first question that is not conditional gives false, and a conditional first question
        // gives true unless the recorded answer overlaps its expected answers.
        if (enabled && !CommonUtils.isSurveyQuestionSkipped(0, surveyDisplayConfig, surveyTriggerState)) {
            enabled = true;
        } else {
            enabled = false;
        }
        return enabled;
    }

    /**
     * Copies answerId.position into width, duration into height and summary into summary of a new
     * AnswerData started from the default instance. A null summary throws NullPointerException at
     * the getClass check before anything is built.
     */
    public static AnswerData buildAnswerProto(AnswerId answerId) {
        Builder builder = AnswerData.DEFAULT_INSTANCE.newBuilder();
        int width = answerId.position;
        // Each direct field write is preceded by this check: copyOnWrite gives the builder its own
        // mutable instance, so writes do not reach the shared DEFAULT_INSTANCE. Every later
        // isMutable check in this class follows the same rule.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((AnswerData) builder.instance).width = width;
        int height = answerId.duration;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((AnswerData) builder.instance).height = height;
        String summary = answerId.summary;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        AnswerData answerData = (AnswerData) builder.instance;
        // getClass on a null reference throws NullPointerException, so this line rejects a null
        // summary before it is stored; the same idiom guards every reference field set in the
        // methods below.
        summary.getClass();
        answerData.summary = summary;
        return (AnswerData) builder.build();
    }

    /**
     * Builds a ShowProto holding a ShowRequest copied from request and a SurveyResponseData copied
     * from response, then hands it to SurveyEventDispatcher with the client id and locale from
     * environment, plus context and label. Nothing is built or sent when the setting read by
     * SettingsReader is disabled. Optional parts are copied only when their presence bit is set in
     * the source bitField0, and each copied part sets the matching bit in the target.
     */
    public static void sendSurveyRequestLog(SurveyRequest request, SurveyResponse response, SurveyEnvironment environment, Context context, String label) {
        if (!Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
            return;
        }
        Builder showRequestBuilder = ShowRequest.DEFAULT_INSTANCE.newBuilder();
        // Bit 1 of request.bitField0 marks the setting as present; without it the ShowRequest
        // stays empty but is still attached to the ShowProto below.
        if ((request.bitField0 & 1) != 0) {
            RequestSetting setting = request.setting;
            // A present bit with a null field falls back to RequestSetting.DEFAULT_INSTANCE, so
            // the copy reads default values instead of throwing.
            if (setting == null) {
                setting = RequestSetting.DEFAULT_INSTANCE;
            }
            Builder questionDataBuilder = QuestionData.DEFAULT_INSTANCE.newBuilder();
            String name = setting.name;
            if (!questionDataBuilder.instance.isMutable()) {
                questionDataBuilder.copyOnWrite();
            }
            QuestionData namedData = (QuestionData) questionDataBuilder.instance;
            name.getClass();
            namedData.name = name;
            Internal.ProtobufList settingValues = setting.values;
            if (!questionDataBuilder.instance.isMutable()) {
                questionDataBuilder.copyOnWrite();
            }
            QuestionData valuesData = (QuestionData) questionDataBuilder.instance;
            Internal.ProtobufList currentValues = valuesData.values;
            // A repeated field that is not modifiable may be shared, for example with a default
            // instance, so it is replaced by a mutable copy before values are appended.
            if (!currentValues.isModifiable()) {
                valuesData.values = ProtoMessage.mutableListCopy(currentValues);
            }
            // ProtoLists.addAll receives the source list first and the destination list second.
            ProtoLists.addAll(settingValues, valuesData.values);
            boolean settingEnabled = setting.enabled;
            if (!questionDataBuilder.instance.isMutable()) {
                questionDataBuilder.copyOnWrite();
            }
            ((QuestionData) questionDataBuilder.instance).enabled = settingEnabled;
            QuestionData questionData = (QuestionData) questionDataBuilder.build();
            if (!showRequestBuilder.instance.isMutable()) {
                showRequestBuilder.copyOnWrite();
            }
            ShowRequest showRequest = (ShowRequest) showRequestBuilder.instance;
            questionData.getClass();
            showRequest.data = questionData;
            // Sets presence bit 1 so the ShowRequest reports its question data as set.
            showRequest.bitField0 |= 1;
        }
        Builder surveyDataBuilder = SurveyResponseData.DEFAULT_INSTANCE.newBuilder();
        String sessionId = response.sessionId;
        if (!surveyDataBuilder.instance.isMutable()) {
            surveyDataBuilder.copyOnWrite();
        }
        SurveyResponseData sessionData = (SurveyResponseData) surveyDataBuilder.instance;
        // sessionId and requestId are copied unconditionally; either being null throws
        // NullPointerException at its getClass check.
        sessionId.getClass();
        sessionData.sessionId = sessionId;
        String requestId = response.requestId;
        if (!surveyDataBuilder.instance.isMutable()) {
            surveyDataBuilder.copyOnWrite();
        }
        SurveyResponseData requestData = (SurveyResponseData) surveyDataBuilder.instance;
        requestId.getClass();
        requestData.requestId = requestId;
        // Bit 1 of response.bitField0 gates the survey reference and bit 2 the display config; the
        // target uses the same bit values 1 and 2 for them.
        if ((response.bitField0 & 1) != 0) {
            SurveyRef surveyRef = response.survey;
            if (surveyRef == null) {
                surveyRef = SurveyRef.DEFAULT_INSTANCE;
            }
            Builder surveyBuilder = Survey.DEFAULT_INSTANCE.newBuilder();
            String surveyId = surveyRef.id;
            if (!surveyBuilder.instance.isMutable()) {
                surveyBuilder.copyOnWrite();
            }
            Survey idSurvey = (Survey) surveyBuilder.instance;
            surveyId.getClass();
            idSurvey.id = surveyId;
            ByteString payload = surveyRef.payload;
            if (!surveyBuilder.instance.isMutable()) {
                surveyBuilder.copyOnWrite();
            }
            Survey payloadSurvey = (Survey) surveyBuilder.instance;
            payload.getClass();
            payloadSurvey.payload = payload;
            if (!surveyDataBuilder.instance.isMutable()) {
                surveyDataBuilder.copyOnWrite();
            }
            SurveyResponseData surveyTarget = (SurveyResponseData) surveyDataBuilder.instance;
            Survey survey = (Survey) surveyBuilder.build();
            survey.getClass();
            surveyTarget.survey = survey;
            surveyTarget.bitField0 |= 1;
        }
        if ((response.bitField0 & 2) != 0) {
            SurveyDisplayConfig displayConfig = response.display;
            if (displayConfig == null) {
                displayConfig = SurveyDisplayConfig.DEFAULT_INSTANCE;
            }
            Builder surveyProtoBuilder = SurveyProto.DEFAULT_INSTANCE.newBuilder();
            // Display config parts use bits 1, 2, 4 and 8 for header, content, meta and flags, and
            // the SurveyProto sets the same bit when it receives each part.
            if ((displayConfig.bitField0 & 1) != 0) {
                HeaderConfig headerConfig = displayConfig.header;
                if (headerConfig == null) {
                    headerConfig = HeaderConfig.DEFAULT_INSTANCE;
                }
                Builder headerBuilder = HeaderProto.DEFAULT_INSTANCE.newBuilder();
                boolean headerEnabled = headerConfig.enabled;
                if (!headerBuilder.instance.isMutable()) {
                    headerBuilder.copyOnWrite();
                }
                ((HeaderProto) headerBuilder.instance).enabled = headerEnabled;
                String headerTitle = headerConfig.title;
                if (!headerBuilder.instance.isMutable()) {
                    headerBuilder.copyOnWrite();
                }
                HeaderProto headerProto = (HeaderProto) headerBuilder.instance;
                headerTitle.getClass();
                headerProto.title = headerTitle;
                if (!surveyProtoBuilder.instance.isMutable()) {
                    surveyProtoBuilder.copyOnWrite();
                }
                SurveyProto headerTarget = (SurveyProto) surveyProtoBuilder.instance;
                HeaderProto header = (HeaderProto) headerBuilder.build();
                header.getClass();
                headerTarget.header = header;
                headerTarget.bitField0 |= 1;
            }
            if ((displayConfig.bitField0 & 2) != 0) {
                ContentConfig contentConfig = displayConfig.content;
                if (contentConfig == null) {
                    contentConfig = ContentConfig.DEFAULT_INSTANCE;
                }
                Builder contentBuilder = ContentProto.DEFAULT_INSTANCE.newBuilder();
                String contentTitle = contentConfig.title;
                if (!contentBuilder.instance.isMutable()) {
                    contentBuilder.copyOnWrite();
                }
                ContentProto titleContent = (ContentProto) contentBuilder.instance;
                contentTitle.getClass();
                titleContent.title = contentTitle;
                String body = contentConfig.body;
                if (!contentBuilder.instance.isMutable()) {
                    contentBuilder.copyOnWrite();
                }
                ContentProto bodyContent = (ContentProto) contentBuilder.instance;
                body.getClass();
                bodyContent.body = body;
                String footer = contentConfig.footer;
                if (!contentBuilder.instance.isMutable()) {
                    contentBuilder.copyOnWrite();
                }
                ContentProto footerContent = (ContentProto) contentBuilder.instance;
                footer.getClass();
                footerContent.footer = footer;
                // Content values are copied only when the setting read by RepeatedFieldSettings is
                // enabled and the source list is non-empty; otherwise the content goes out without
                // them. The setting is read again for the meta values below.
                if (Context2.isSettingEnabled(RepeatedFieldSettings.read(ApplicationContextHolder.appContext)) && contentConfig.values.size() > 0) {
                    Iterable contentValues = contentConfig.values;
                    if (!contentBuilder.instance.isMutable()) {
                        contentBuilder.copyOnWrite();
                    }
                    ContentProto valuesContent = (ContentProto) contentBuilder.instance;
                    Internal.IntList currentContentValues = valuesContent.values;
                    if (!currentContentValues.isModifiable()) {
                        valuesContent.values = ProtoMessage.mutableIntListCopy(currentContentValues);
                    }
                    for (Integer value : (Iterable<Integer>) contentValues) {
                        int intValue = value;
                        valuesContent.values.addInt(intValue);
                    }
                }
                if (!surveyProtoBuilder.instance.isMutable()) {
                    surveyProtoBuilder.copyOnWrite();
                }
                SurveyProto contentTarget = (SurveyProto) surveyProtoBuilder.instance;
                ContentProto content = (ContentProto) contentBuilder.build();
                content.getClass();
                contentTarget.content = content;
                contentTarget.bitField0 |= 2;
            }
            if ((displayConfig.bitField0 & 4) != 0) {
                MetaConfig metaConfig = displayConfig.meta;
                if (metaConfig == null) {
                    metaConfig = MetaConfig.DEFAULT_INSTANCE;
                }
                Builder metaBuilder = MetaProto.DEFAULT_INSTANCE.newBuilder();
                // The count is copied even when bit 1 is clear, because only the nested item is
                // optional.
                int metaCount = metaConfig.count;
                if (!metaBuilder.instance.isMutable()) {
                    metaBuilder.copyOnWrite();
                }
                ((MetaProto) metaBuilder.instance).count = metaCount;
                // The nested item is copied only when bit 1 of metaConfig is set, and then sets
                // bit 1 on the MetaProto.
                if ((metaConfig.bitField0 & 1) != 0) {
                    MetaItemConfig itemConfig = metaConfig.item;
                    if (itemConfig == null) {
                        itemConfig = MetaItemConfig.DEFAULT_INSTANCE;
                    }
                    Builder itemBuilder = MetaItemProto.DEFAULT_INSTANCE.newBuilder();
                    Dimension start = itemConfig.start;
                    // Missing start or end dimensions become Dimension.DEFAULT_INSTANCE, and
                    // presence bits 1 and 2 of the item are set either way, so the copied item
                    // marks both as present even when the source lacked them.
                    if (start == null) {
                        start = Dimension.DEFAULT_INSTANCE;
                    }
                    if (!itemBuilder.instance.isMutable()) {
                        itemBuilder.copyOnWrite();
                    }
                    MetaItemProto startItem = (MetaItemProto) itemBuilder.instance;
                    start.getClass();
                    startItem.start = start;
                    startItem.bitField0 |= 1;
                    Dimension end = itemConfig.end;
                    if (end == null) {
                        end = Dimension.DEFAULT_INSTANCE;
                    }
                    if (!itemBuilder.instance.isMutable()) {
                        itemBuilder.copyOnWrite();
                    }
                    MetaItemProto endItem = (MetaItemProto) itemBuilder.instance;
                    end.getClass();
                    endItem.end = end;
                    endItem.bitField0 |= 2;
                    if (!metaBuilder.instance.isMutable()) {
                        metaBuilder.copyOnWrite();
                    }
                    MetaProto itemTarget = (MetaProto) metaBuilder.instance;
                    MetaItemProto item = (MetaItemProto) itemBuilder.build();
                    item.getClass();
                    itemTarget.item = item;
                    itemTarget.bitField0 |= 1;
                }
                if (Context2.isSettingEnabled(RepeatedFieldSettings.read(ApplicationContextHolder.appContext)) && metaConfig.values.size() > 0) {
                    Iterable metaValues = metaConfig.values;
                    if (!metaBuilder.instance.isMutable()) {
                        metaBuilder.copyOnWrite();
                    }
                    MetaProto valuesMeta = (MetaProto) metaBuilder.instance;
                    Internal.IntList currentMetaValues = valuesMeta.values;
                    if (!currentMetaValues.isModifiable()) {
                        valuesMeta.values = ProtoMessage.mutableIntListCopy(currentMetaValues);
                    }
                    for (Integer value : (Iterable<Integer>) metaValues) {
                        int intValue = value;
                        valuesMeta.values.addInt(intValue);
                    }
                }
                if (!surveyProtoBuilder.instance.isMutable()) {
                    surveyProtoBuilder.copyOnWrite();
                }
                SurveyProto metaTarget = (SurveyProto) surveyProtoBuilder.instance;
                MetaProto meta = (MetaProto) metaBuilder.build();
                meta.getClass();
                metaTarget.meta = meta;
                metaTarget.bitField0 |= 4;
            }
            if ((displayConfig.bitField0 & 8) != 0) {
                FlagConfig flagConfig = displayConfig.flags;
                if (flagConfig == null) {
                    flagConfig = FlagConfig.DEFAULT_INSTANCE;
                }
                Builder flagBuilder = FlagProto.DEFAULT_INSTANCE.newBuilder();
                // enabled and visible are plain booleans copied without presence bits of their
                // own.
                boolean flagEnabled = flagConfig.enabled;
                if (!flagBuilder.instance.isMutable()) {
                    flagBuilder.copyOnWrite();
                }
                ((FlagProto) flagBuilder.instance).enabled = flagEnabled;
                boolean flagVisible = flagConfig.visible;
                if (!flagBuilder.instance.isMutable()) {
                    flagBuilder.copyOnWrite();
                }
                ((FlagProto) flagBuilder.instance).visible = flagVisible;
                if (!surveyProtoBuilder.instance.isMutable()) {
                    surveyProtoBuilder.copyOnWrite();
                }
                SurveyProto flagTarget = (SurveyProto) surveyProtoBuilder.instance;
                FlagProto flags = (FlagProto) flagBuilder.build();
                flags.getClass();
                flagTarget.flags = flags;
                flagTarget.bitField0 |= 8;
            }
            // Each question becomes a QuestionProto appended to questions in source order; scalar
            // fields come first, then constraints, then the single type payload chosen by
            // typeCase.
            if (displayConfig.questions.size() > 0) {
                for (RatingContext question : (Iterable<RatingContext>) displayConfig.questions) {
                    Builder questionBuilder = QuestionProto.DEFAULT_INSTANCE.newBuilder();
                    int questionId = question.id;
                    if (!questionBuilder.instance.isMutable()) {
                        questionBuilder.copyOnWrite();
                    }
                    ((QuestionProto) questionBuilder.instance).id = questionId;
                    String questionTitle = question.title;
                    if (!questionBuilder.instance.isMutable()) {
                        questionBuilder.copyOnWrite();
                    }
                    QuestionProto titleQuestion = (QuestionProto) questionBuilder.instance;
                    questionTitle.getClass();
                    titleQuestion.title = questionTitle;
                    String questionSubtitle = question.subtitle;
                    if (!questionBuilder.instance.isMutable()) {
                        questionBuilder.copyOnWrite();
                    }
                    QuestionProto subtitleQuestion = (QuestionProto) questionBuilder.instance;
                    questionSubtitle.getClass();
                    subtitleQuestion.subtitle = questionSubtitle;
                    int questionKind = question.kind;
                    if (!questionBuilder.instance.isMutable()) {
                        questionBuilder.copyOnWrite();
                    }
                    ((QuestionProto) questionBuilder.instance).kind = questionKind;
                    boolean questionConditional = question.conditional;
                    if (!questionBuilder.instance.isMutable()) {
                        questionBuilder.copyOnWrite();
                    }
                    ((QuestionProto) questionBuilder.instance).conditional = questionConditional;
                    if (question.constraints.size() > 0) {
                        // Constraints are appended in source order; each one gets its text, and a
                        // value only when its valueCase is 2.
                        for (ConstraintRef constraint : (Iterable<ConstraintRef>) question.constraints) {
                            Builder constraintBuilder = ConstraintProto.DEFAULT_INSTANCE.newBuilder();
                            String constraintText = constraint.text;
                            if (!constraintBuilder.instance.isMutable()) {
                                constraintBuilder.copyOnWrite();
                            }
                            ConstraintProto textConstraint = (ConstraintProto) constraintBuilder.instance;
                            constraintText.getClass();
                            textConstraint.text = constraintText;
                            // valueCase 2 marks the value payload as present; its total is copied
                            // and the target's valueCase is set to 2 as well. Any other case
                            // leaves the copied constraint without a value.
                            if (constraint.valueCase == 2) {
                                Builder valueBuilder = ConstraintValue.DEFAULT_INSTANCE.newBuilder();
                                int total = (constraint.valueCase == 2 ? (ValueRef) constraint.value : ValueRef.DEFAULT_INSTANCE).total;
                                if (!valueBuilder.instance.isMutable()) {
                                    valueBuilder.copyOnWrite();
                                }
                                ((ConstraintValue) valueBuilder.instance).total = total;
                                if (!constraintBuilder.instance.isMutable()) {
                                    constraintBuilder.copyOnWrite();
                                }
                                ConstraintProto valueConstraint = (ConstraintProto) constraintBuilder.instance;
                                ConstraintValue constraintValue = (ConstraintValue) valueBuilder.build();
                                constraintValue.getClass();
                                valueConstraint.value = constraintValue;
                                valueConstraint.valueCase = 2;
                            }
                            if (!questionBuilder.instance.isMutable()) {
                                questionBuilder.copyOnWrite();
                            }
                            QuestionProto constraintOwner = (QuestionProto) questionBuilder.instance;
                            ConstraintProto constraintProto = (ConstraintProto) constraintBuilder.build();
                            constraintProto.getClass();
                            Internal.ProtobufList currentConstraints = constraintOwner.constraints;
                            if (!currentConstraints.isModifiable()) {
                                constraintOwner.constraints = ProtoMessage.mutableListCopy(currentConstraints);
                            }
                            constraintOwner.constraints.add(constraintProto);
                        }
                    }
                    // map the type oneof case to the branch that copies it
                    int typeCase = question.typeCase;
                    int typeKind;
                    // Example: typeCase 6 maps to typeKind 3, so typeIndex is 2 and the numeric
                    // branch runs; typeCase 0 maps to 5, index 4, which matches no branch and
                    // copies no type.
                    switch (typeCase) {
                        case 0:
                            typeKind = 5;
                            break;
                        case 4:
                            typeKind = 1;
                            break;
                        case 5:
                            typeKind = 2;
                            break;
                        case 6:
                            typeKind = 3;
                            break;
                        case 7:
                            typeKind = 4;
                            break;
                        default:
                            typeKind = 0;
                            break;
                    }
                    int typeIndex = typeKind - 1;
                    // typeKind 0 comes only from a typeCase outside 0 and 4 to 7; throw null
                    // raises NullPointerException and aborts the whole log call before anything is
                    // dispatched.
                    if (typeKind == 0) {
                        throw null;
                    }
                    switch (typeIndex) {
                        case 0: {
                            Image image;
                            // Each branch checks typeCase again before casting question.type and
                            // falls back to the default instance when it does not match; the
                            // mapping above makes it match, e.g. branch 0 is reached only with
                            // typeCase 4.
                            if (typeCase == 4) {
                                image = (Image) question.type;
                            } else {
                                image = Image.DEFAULT_INSTANCE;
                            }
                            Builder conditionBuilder = ConditionProto.DEFAULT_INSTANCE.newBuilder();
                            int imageCount = image.count;
                            if (!conditionBuilder.instance.isMutable()) {
                                conditionBuilder.copyOnWrite();
                            }
                            ((ConditionProto) conditionBuilder.instance).count = imageCount;
                            // Rules are copied only when bit 1 of the image is set; a null rules
                            // field falls back to Extent.defaultInstance.
                            if ((image.bitField0 & 1) != 0) {
                                Extent imageRules = image.rules;
                                if (imageRules == null) {
                                    imageRules = Extent.defaultInstance;
                                }
                                // The image and answer-condition branches both convert rules with
                                // buildRuleSetProto, so a change to rule copying affects both.
                                RuleSetProto ruleSet = buildRuleSetProto(imageRules);
                                if (!conditionBuilder.instance.isMutable()) {
                                    conditionBuilder.copyOnWrite();
                                }
                                ConditionProto rulesCondition = (ConditionProto) conditionBuilder.instance;
                                ruleSet.getClass();
                                rulesCondition.rules = ruleSet;
                                rulesCondition.bitField0 |= 1;
                            }
                            if (!questionBuilder.instance.isMutable()) {
                                questionBuilder.copyOnWrite();
                            }
                            QuestionProto imageQuestion = (QuestionProto) questionBuilder.instance;
                            ConditionProto conditionProto = (ConditionProto) conditionBuilder.build();
                            conditionProto.getClass();
                            imageQuestion.type = conditionProto;
                            // Setting typeCase 4 on the target keeps the copied oneof case equal
                            // to the source's; each branch below does the same with its own case
                            // value.
                            imageQuestion.typeCase = 4;
                            break;
                        }
                        case 1: {
                            AnswerCondition answerCondition;
                            if (typeCase == 5) {
                                answerCondition = (AnswerCondition) question.type;
                            } else {
                                answerCondition = AnswerCondition.DEFAULT_INSTANCE;
                            }
                            Builder answerConditionBuilder = AnswerConditionProto.DEFAULT_INSTANCE.newBuilder();
                            if ((answerCondition.bitField0 & 1) != 0) {
                                Extent conditionRules = answerCondition.rules;
                                if (conditionRules == null) {
                                    conditionRules = Extent.defaultInstance;
                                }
                                RuleSetProto ruleSet = buildRuleSetProto(conditionRules);
                                if (!answerConditionBuilder.instance.isMutable()) {
                                    answerConditionBuilder.copyOnWrite();
                                }
                                AnswerConditionProto rulesCondition = (AnswerConditionProto) answerConditionBuilder.instance;
                                ruleSet.getClass();
                                rulesCondition.rules = ruleSet;
                                rulesCondition.bitField0 |= 1;
                            }
                            if (!questionBuilder.instance.isMutable()) {
                                questionBuilder.copyOnWrite();
                            }
                            QuestionProto conditionQuestion = (QuestionProto) questionBuilder.instance;
                            AnswerConditionProto answerConditionProto = (AnswerConditionProto) answerConditionBuilder.build();
                            answerConditionProto.getClass();
                            conditionQuestion.type = answerConditionProto;
                            conditionQuestion.typeCase = 5;
                            break;
                        }
                        case 2: {
                            NumericConstraint numericConstraint;
                            if (typeCase == 6) {
                                numericConstraint = (NumericConstraint) question.type;
                            } else {
                                numericConstraint = NumericConstraint.DEFAULT_INSTANCE;
                            }
                            Builder numericBuilder = NumericProto.DEFAULT_INSTANCE.newBuilder();
                            int min = numericConstraint.min;
                            if (!numericBuilder.instance.isMutable()) {
                                numericBuilder.copyOnWrite();
                            }
                            ((NumericProto) numericBuilder.instance).min = min;
                            int max = numericConstraint.max;
                            if (!numericBuilder.instance.isMutable()) {
                                numericBuilder.copyOnWrite();
                            }
                            ((NumericProto) numericBuilder.instance).max = max;
                            String minLabel = numericConstraint.minLabel;
                            if (!numericBuilder.instance.isMutable()) {
                                numericBuilder.copyOnWrite();
                            }
                            NumericProto minLabelProto = (NumericProto) numericBuilder.instance;
                            minLabel.getClass();
                            minLabelProto.minLabel = minLabel;
                            String maxLabel = numericConstraint.maxLabel;
                            if (!numericBuilder.instance.isMutable()) {
                                numericBuilder.copyOnWrite();
                            }
                            NumericProto maxLabelProto = (NumericProto) numericBuilder.instance;
                            maxLabel.getClass();
                            maxLabelProto.maxLabel = maxLabel;
                            // Numeric values are copied whenever the list is non-empty, without
                            // the RepeatedFieldSettings check applied to content and meta values.
                            if (numericConstraint.values.size() > 0) {
                                Internal.IntList numericValues = numericConstraint.values;
                                if (!numericBuilder.instance.isMutable()) {
                                    numericBuilder.copyOnWrite();
                                }
                                NumericProto valuesProto = (NumericProto) numericBuilder.instance;
                                Internal.IntList currentNumericValues = valuesProto.values;
                                if (!currentNumericValues.isModifiable()) {
                                    valuesProto.values = ProtoMessage.mutableIntListCopy(currentNumericValues);
                                }
                                ProtoLists.addAll(numericValues, valuesProto.values);
                            }
                            if (!questionBuilder.instance.isMutable()) {
                                questionBuilder.copyOnWrite();
                            }
                            QuestionProto numericQuestion = (QuestionProto) questionBuilder.instance;
                            NumericProto numericProto = (NumericProto) numericBuilder.build();
                            numericProto.getClass();
                            numericQuestion.type = numericProto;
                            numericQuestion.typeCase = 6;
                            break;
                        }
                        case 3: {
                            TextConfig textConfig;
                            if (typeCase == 7) {
                                textConfig = (TextConfig) question.type;
                            } else {
                                textConfig = TextConfig.DEFAULT_INSTANCE;
                            }
                            Builder textBuilder = TextProto.DEFAULT_INSTANCE.newBuilder();
                            String textLabel = textConfig.label;
                            if (!textBuilder.instance.isMutable()) {
                                textBuilder.copyOnWrite();
                            }
                            TextProto labelProto = (TextProto) textBuilder.instance;
                            textLabel.getClass();
                            labelProto.label = textLabel;
                            String placeholder = textConfig.placeholder;
                            if (!textBuilder.instance.isMutable()) {
                                textBuilder.copyOnWrite();
                            }
                            TextProto placeholderProto = (TextProto) textBuilder.instance;
                            placeholder.getClass();
                            placeholderProto.placeholder = placeholder;
                            if (!questionBuilder.instance.isMutable()) {
                                questionBuilder.copyOnWrite();
                            }
                            QuestionProto textQuestion = (QuestionProto) questionBuilder.instance;
                            TextProto textProto = (TextProto) textBuilder.build();
                            textProto.getClass();
                            textQuestion.type = textProto;
                            textQuestion.typeCase = 7;
                            break;
                        }
                        default:
                            break;
                    }
                    // The question is appended only after its type branch, so the type is part of
                    // the built QuestionProto.
                    if (!surveyProtoBuilder.instance.isMutable()) {
                        surveyProtoBuilder.copyOnWrite();
                    }
                    SurveyProto questionsTarget = (SurveyProto) surveyProtoBuilder.instance;
                    QuestionProto questionProto = (QuestionProto) questionBuilder.build();
                    questionProto.getClass();
                    Internal.ProtobufList currentQuestions = questionsTarget.questions;
                    if (!currentQuestions.isModifiable()) {
                        questionsTarget.questions = ProtoMessage.mutableListCopy(currentQuestions);
                    }
                    questionsTarget.questions.add(questionProto);
                }
            }
            // Order entries are appended one at a time in source order; the mutability check
            // repeats per entry, but after the first copy the list is modifiable and is not copied
            // again.
            if (displayConfig.order.size() > 0) {
                Iterator iterator = displayConfig.order.iterator();
                while (iterator.hasNext()) {
                    int intValue = (Integer) iterator.next();
                    if (!surveyProtoBuilder.instance.isMutable()) {
                        surveyProtoBuilder.copyOnWrite();
                    }
                    SurveyProto orderTarget = (SurveyProto) surveyProtoBuilder.instance;
                    Internal.IntList currentOrder = orderTarget.order;
                    if (!currentOrder.isModifiable()) {
                        orderTarget.order = ProtoMessage.mutableIntListCopy(currentOrder);
                    }
                    orderTarget.order.addInt(intValue);
                }
            }
            if (!surveyDataBuilder.instance.isMutable()) {
                surveyDataBuilder.copyOnWrite();
            }
            SurveyResponseData displayTarget = (SurveyResponseData) surveyDataBuilder.instance;
            SurveyProto surveyProto = (SurveyProto) surveyProtoBuilder.build();
            surveyProto.getClass();
            displayTarget.display = surveyProto;
            // Presence bit 2 marks display as set on the response data.
            displayTarget.bitField0 |= 2;
        }
        // Known error strings map to codes 3 to 7 and any other string to 2; subtracting 2 below
        // stores 1 to 5 for known errors and 0 for unknown ones. For example "NO_AVAILABLE_SURVEY"
        // maps to 5 and is stored as 3.
        if (response.errors.size() > 0) {
            for (String error : (Iterable<String>) response.errors) {
                int errorCode;
                // A switch on a String compares with equals, so matching is exact and
                // case-sensitive; a null error string throws NullPointerException here.
                switch (error) {
                    case "BACKEND_TIMEOUT":
                        errorCode = 3;
                        break;
                    case "FAILED_TO_FETCH_SURVEY":
                        errorCode = 4;
                        break;
                    case "NO_AVAILABLE_SURVEY":
                        errorCode = 5;
                        break;
                    case "TRIGGER_ID_NOT_SET":
                        errorCode = 6;
                        break;
                    case "UNSUPPORTED_CRONET_ENGINE":
                        errorCode = 7;
                        break;
                    default:
                        errorCode = 2;
                        break;
                }
                if (!surveyDataBuilder.instance.isMutable()) {
                    surveyDataBuilder.copyOnWrite();
                }
                SurveyResponseData errorsTarget = (SurveyResponseData) surveyDataBuilder.instance;
                Internal.IntList currentErrors = errorsTarget.errors;
                if (!currentErrors.isModifiable()) {
                    errorsTarget.errors = ProtoMessage.mutableIntListCopy(currentErrors);
                }
                Internal.IntList errors = errorsTarget.errors;
                errorCode -= 2;
                errors.addInt(errorCode);
            }
        }
        // The request goes in with requestCase 2 and the response with responseCase 4, both set on
        // the same ShowProto builder before a single build and dispatch.
        SurveyEventDispatcher dispatcher = SurveyEventDispatcher.getInstance();
        Builder showBuilder = ShowProto.DEFAULT_INSTANCE.newBuilder();
        if (!showBuilder.instance.isMutable()) {
            showBuilder.copyOnWrite();
        }
        ShowProto requestShow = (ShowProto) showBuilder.instance;
        // The ShowRequest is built and attached even when bit 1 of the request was clear, in which
        // case it carries default values only.
        ShowRequest builtRequest = (ShowRequest) showRequestBuilder.build();
        builtRequest.getClass();
        requestShow.request = builtRequest;
        requestShow.requestCase = 2;
        if (!showBuilder.instance.isMutable()) {
            showBuilder.copyOnWrite();
        }
        ShowProto responseShow = (ShowProto) showBuilder.instance;
        SurveyResponseData builtData = (SurveyResponseData) surveyDataBuilder.build();
        builtData.getClass();
        responseShow.response = builtData;
        responseShow.responseCase = 4;
        dispatcher.dispatchShowEvent((ShowProto) showBuilder.build(), environment.getClientId(), environment.getLocale(), context, label);
    }

    /**
     * Converts each Rule in extent.data into a RuleItem carrying ordinal, code, text and selected,
     * keeping their order; an empty data list gives a RuleSetProto with no items, and a null rule
     * text throws NullPointerException.
     */
    private static RuleSetProto buildRuleSetProto(Extent extent) {
        Builder ruleSetBuilder = RuleSetProto.DEFAULT_INSTANCE.newBuilder();
        for (Rule rule : (Iterable<Rule>) extent.data) {
            Builder itemBuilder = RuleItem.DEFAULT_INSTANCE.newBuilder();
            int ordinal = rule.ordinal;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            ((RuleItem) itemBuilder.instance).ordinal = ordinal;
            int code = rule.code;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            ((RuleItem) itemBuilder.instance).code = code;
            String text = rule.text;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            RuleItem textItem = (RuleItem) itemBuilder.instance;
            text.getClass();
            textItem.text = text;
            boolean selected = rule.selected;
            if (!itemBuilder.instance.isMutable()) {
                itemBuilder.copyOnWrite();
            }
            ((RuleItem) itemBuilder.instance).selected = selected;
            if (!ruleSetBuilder.instance.isMutable()) {
                ruleSetBuilder.copyOnWrite();
            }
            RuleSetProto ruleSet = (RuleSetProto) ruleSetBuilder.instance;
            RuleItem ruleItem = (RuleItem) itemBuilder.build();
            ruleItem.getClass();
            Internal.ProtobufList protoList = ruleSet.items;
            if (!protoList.isModifiable()) {
                ruleSet.items = ProtoMessage.mutableListCopy(protoList);
            }
            ruleSet.items.add(ruleItem);
        }
        return (RuleSetProto) ruleSetBuilder.build();
    }

    /**
     * Builds the message for an out-of-range position. A negative index is reported first;
     * otherwise a negative size throws IllegalArgumentException; otherwise the index is reported
     * as above size, e.g. 6 and 5 with "end index" give "end index (6) must not be greater than
     * size (5)".
     */
    private static String badPositionMessage(int index, int size, String description) {
        if (index < 0) {
            return CommonUtils.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size < 0) {
            throw new IllegalArgumentException(Logging.concat(size, "negative size: "));
        }
        return CommonUtils.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
    }

    /**
     * Sends a StatusEvent with code 0 and status RatingTypes.statusOf(6) through
     * SurveyEventDispatcher, skipped when the SettingsReader setting is disabled; the two methods
     * below differ only in the value passed to statusOf.
     */
    public static void logSurveyClosedEvent(SurveyEnvironment environment, Context context, String label) {
        if (!Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
            return;
        }
        SurveyEventDispatcher dispatcher = SurveyEventDispatcher.getInstance();
        Builder builder = StatusEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).code = 0;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).status = RatingTypes.statusOf(6);
        dispatcher.dispatchStatusEvent((StatusEvent) builder.build(), environment.getClientId(), environment.getLocale(), context, label);
    }

    /**
     * Same steps as logSurveyClosedEvent, with statusOf(8).
     */
    public static void logSurveyAbandonedEvent(SurveyEnvironment environment, Context context, String label) {
        if (!Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
            return;
        }
        SurveyEventDispatcher dispatcher = SurveyEventDispatcher.getInstance();
        Builder builder = StatusEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).code = 0;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).status = RatingTypes.statusOf(8);
        dispatcher.dispatchStatusEvent((StatusEvent) builder.build(), environment.getClientId(), environment.getLocale(), context, label);
    }

    /**
     * Same steps as logSurveyClosedEvent, with statusOf(7).
     */
    public static void logSurveyFinishedEvent(SurveyEnvironment environment, Context context, String label) {
        if (!Context2.isSettingEnabled(SettingsReader.read(ApplicationContextHolder.appContext))) {
            return;
        }
        SurveyEventDispatcher dispatcher = SurveyEventDispatcher.getInstance();
        Builder builder = StatusEvent.DEFAULT_INSTANCE.newBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).code = 0;
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ((StatusEvent) builder.instance).status = RatingTypes.statusOf(7);
        dispatcher.dispatchStatusEvent((StatusEvent) builder.build(), environment.getClientId(), environment.getLocale(), context, label);
    }

    /**
     * Values that are already wrapped come back unchanged, so calling this twice does not nest
     * wrappers. Serializable values get SerializableWrapper and others ImmutableWrapper; a null
     * supplier fails both instanceof tests and is wrapped in ImmutableWrapper.
     */
    public static Serializable2 wrapSerializable(Serializable2 supplier) {
        if (!(supplier instanceof ImmutableWrapper) && !(supplier instanceof SerializableWrapper)) {
            supplier = supplier instanceof Serializable ? new SerializableWrapper(supplier) : new ImmutableWrapper(supplier);
            return supplier;
        }
        return supplier;
    }

    /**
     * The fallback is passed through FutureHelpers.wrapAsyncFunction before
     * CatchingFutures.catching attaches it for exceptionType on executor.
     */
    public static ListenableFuture catchingWithExecutor(ListenableFuture future, Class exceptionType, AsyncFunction fallback, Executor executor) {
        return CatchingFutures.catching(future, exceptionType, FutureHelpers.wrapAsyncFunction(fallback), executor);
    }

    /**
     * Returns a distinct String object with the same characters, so comparing it with value by ==
     * is false; a null value throws NullPointerException.
     */
    public static String copyString(String value) {
        return new String(value);
    }

    /**
     * A null input gives null rather than a listener built around null.
     */
    public static UserSettingsChangeListener wrapInput(Input input) {
        if (input == null) {
            return null;
        }
        return new UserSettingsChangeListener(input);
    }

    /**
     * Returns an ImmediateFuture holding value, typed as Serializable2.
     */
    public static Serializable2 immediateValueFuture(Object value) {
        return new ImmediateFuture(value);
    }

    /**
     * Guava's Futures.transform applies the wrapped function on executor once the input succeeds;
     * a failed input fails the result without calling the function.
     */
    public static ListenableFuture transformOnExecutor(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, FutureHelpers.wrapFunction(function), executor);
    }

    /**
     * Same body as transformOnExecutor, so the two can be used interchangeably as the code stands.
     */
    public static ListenableFuture transform(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, FutureHelpers.wrapFunction(function), executor);
    }

    /**
     * Returns true for a question that is not conditional, and for a conditional one whose
     * expected answers share an id with the recorded answer's durations. Returns false when
     * questionIndex is past the end of the list, or when a conditional question has no expected
     * answers or no overlap.
     */
    public static boolean isSurveyQuestionSkipped(int questionIndex, SurveyDisplayConfig surveyDisplayConfig, SurveyTriggerState surveyTriggerState) {
        if (questionIndex >= surveyDisplayConfig.questions.size()) {
            return false;
        }
        RatingContext question = (RatingContext) surveyDisplayConfig.questions.get(questionIndex);
        if (question.conditional) {
            ImmutableList.Builder setBuilder = ImmutableList.builder();
            // A questionTypeOf result of 0 is treated as 1 and 2 is subtracted, so results 3, 4
            // and 5 select cases 1, 2 and 3; anything else reaches default with an empty list,
            // which makes the method return false.
            int questionType = RatingTypes.questionTypeOf(question.kind);
            if (questionType == 0) {
                questionType = 1;
            }
            questionType -= 2;
            ImmutableList expectedAnswers;
            switch (questionType) {
                case 1: {
                    // For the first two kinds the expected answers are the codes of rules marked
                    // selected; for example rules with codes 3, 4 and 5 where only 3 and 5 are
                    // selected give [3, 5].
                    Extent rules = (question.typeCase == 4 ? (Image) question.type : Image.DEFAULT_INSTANCE).rules;
                    // A null rules field is read as Extent.defaultInstance, so the loop does not
                    // fail on a missing rule set.
                    for (Rule rule : (Iterable<Rule>) (rules == null ? Extent.defaultInstance : rules).data) {
                        if (rule.selected) {
                            setBuilder.add(rule.code);
                        }
                    }
                    expectedAnswers = setBuilder.build();
                    break;
                }
                case 2: {
                    Extent rules = (question.typeCase == 5 ? (AnswerCondition) question.type : AnswerCondition.DEFAULT_INSTANCE).rules;
                    for (Rule rule : (Iterable<Rule>) (rules == null ? Extent.defaultInstance : rules).data) {
                        if (rule.selected) {
                            setBuilder.add(rule.code);
                        }
                    }
                    expectedAnswers = setBuilder.build();
                    break;
                }
                case 3:
                    // The numeric kind takes all its values as expected answers, with no selection
                    // filter.
                    expectedAnswers = ImmutableList.copyOf((question.typeCase == 6 ? (NumericConstraint) question.type : NumericConstraint.DEFAULT_INSTANCE).values);
                    break;
                default:
                    expectedAnswers = setBuilder.build();
                    break;
            }
            // With no expected answers, a conditional question returns false without reading the
            // answer state.
            if (!expectedAnswers.isEmpty()) {
                List<Integer> answeredIds = new ArrayList<>();
                AnswerState answerState = surveyTriggerState.answer;
                int answerCase = answerState.flags;
                // An answerKindOf result of 0 throws NullPointerException through throw null;
                // otherwise it is decremented, so 1, 2 and 3 select the single, list and wrapped
                // answer forms.
                int answerKind = RatingTypes.answerKindOf(answerCase);
                if (answerKind == 0) {
                    throw null;
                }
                switch (--answerKind) {
                    case 0: {
                        // Each form checks flags against its case value (2, 3 or 4) before casting
                        // payload, and a missing AnswerId falls back to its default; the duration
                        // of each AnswerId is the value compared.
                        AnswerId location = (answerCase == 2 ? (AnswerRef) answerState.payload : AnswerRef.DEFAULT_INSTANCE).location;
                        answeredIds.add(Integer.valueOf((location == null ? AnswerId.defaultInstance : location).duration));
                        break;
                    }
                    case 1: {
                        Iterator iterator = (answerCase == 3 ? (AnswerList) answerState.payload : AnswerList.defaultInstance).extra.iterator();
                        while (iterator.hasNext()) {
                            answeredIds.add(Integer.valueOf(((AnswerId) iterator.next()).duration));
                        }
                        break;
                    }
                    case 2: {
                        AnswerId timing = (answerCase == 4 ? (AnswerWrapper) answerState.payload : AnswerWrapper.DEFAULT_INSTANCE).timing;
                        answeredIds.add(Integer.valueOf((timing == null ? AnswerId.defaultInstance : timing).duration));
                        break;
                    }
                    default:
                        break;
                }
                // Collections.disjoint compares boxed Integers with equals, so expected [3, 5] and
                // answered [5] are not disjoint and the method returns true; an unhandled answer
                // kind leaves answeredIds empty and returns false.
                return !Collections.disjoint(answeredIds, expectedAnswers);
            }
            return false;
        }
        // A question that is not conditional returns true without looking at the answer.
        return true;
    }
}
