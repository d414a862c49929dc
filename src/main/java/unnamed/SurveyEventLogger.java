package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * One name for three roles that callers tell apart by the constructor they use:
 * <ul>
 *   <li>(Context, logSourceName, account): the app's metrics uploader behind EventLogger; each
 *       report goes to the Clearcut logger of the log source (log(DeviceMetrics)).</li>
 *   <li>(EventLogger, Context): the surveys library's event logger; its events go to the delegate
 *       EventLogger (callers log through delegate; failures through logFailure).</li>
 *   <li>(Context, char[]): the reauth library's token source; every fetch asks AccountManager for
 *       an OAuth token of the YouTube scope and completes with the token string.</li>
 * </ul>
 */
public final class SurveyEventLogger {
    /** The OAuth scope of the reauth tokens. */
    static final String TOKEN_SCOPE = "oauth2:https://www.googleapis.com/auth/youtube";

    /** Survey role: the EventLogger that survey events go to. */
    public final Object delegate;
    /** Survey role: the context the version lookups use. */
    public final Object context;
    /** Reauth role: the AccountManager tokens are asked from. */
    public final Object accountManager;
    /** Primes battery role (ConfigBundle.request): the scrubber of the collected stats. */
    public Object scrubber;

    private final LogSource logger;
    private final ListeningExecutorService executor;

    /** The metrics uploader of the log source (and upload account, unused by the stand-in). */
    public SurveyEventLogger(Context context, Object logSourceName, Object account) {
        this.delegate = null;
        this.context = context;
        this.accountManager = null;
        this.executor = null;
        this.logger = LoggerFactory.createLogger(LoggerFactory.requireContext(context),
                (String) logSourceName, LogPriority.DEFAULT, LogFeatures.DEFAULT_FLAGS);
    }

    /** The surveys library's logger, handing its events to delegate. */
    public SurveyEventLogger(EventLogger delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
        this.accountManager = null;
        this.executor = null;
        this.logger = null;
    }

    /** The reauth token source; the second argument only tells this form apart. */
    public SurveyEventLogger(Context context, char[] unused) {
        this.delegate = null;
        this.context = context;
        this.accountManager = AccountManager.get(context);
        this.executor = ((HttpClientConfig) ReauthComponentProvider.getComponent(context).networkProvider.get()).executor;
        this.logger = null;
    }

    /**
     * Uploads one metrics report: every part the report carries goes out as one event, with the
     * report's type as event code.
     */
    public void log(DeviceMetrics metrics) {
        Object[] parts = {metrics.appInfo, metrics.channel, metrics.deviceStatus, metrics.homeState,
                metrics.launcherState, metrics.notifState, metrics.playbackState, metrics.previewState,
                metrics.rankState, metrics.settings, metrics.storageState, metrics.volumeState,
                metrics.widgetState, metrics.widgetState2};
        for (Object part : parts) {
            if (part != null) {
                logger.newEvent(((ProtoBuilder) part).build()).setEventCode(metrics.type).log();
            }
        }
    }

    /** Logs a failed survey request: its failure code goes to the delegate as a survey event. */
    public void logFailure(int failureCode) {
        DeviceMetrics deviceMetrics = new DeviceMetrics(69);
        MessageBuilder builder = deviceMetrics.getPlaybackState();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ImageStats surveyEvent = (ImageStats) builder.message;
        surveyEvent.height_ = failureCode;
        surveyEvent.width |= 1;
        ((EventLogger) delegate).log(deviceMetrics);
    }

    /** Logs a survey event (the event field: 1 notification posted, 2 survey shown, 3 notification expired). */
    public void logEvent(int event) {
        DeviceMetrics deviceMetrics = new DeviceMetrics(69);
        MessageBuilder builder = deviceMetrics.getPlaybackState();
        if (!builder.message.isMutable()) {
            builder.copyOnWrite();
        }
        ImageStats surveyEvent = (ImageStats) builder.message;
        surveyEvent.format = event;
        surveyEvent.width |= 2;
        ((EventLogger) delegate).log(deviceMetrics);
    }

    /** The token of an AccountManager request, read on the executor. */
    public ListenableFuture setAuthToken(AccountManagerFuture tokenRequest) {
        return executor.submit(new TaskCallable(tokenRequest, 14));
    }

    /** An OAuth token for the account; AccountManager notifies the user if it needs credentials. */
    public ListenableFuture requestToken(Account account) {
        return setAuthToken(((AccountManager) accountManager).getAuthToken(account, TOKEN_SCOPE, null, true, null, null));
    }

    /** The token for the PIN info request. */
    public ListenableFuture fetchPinInfo(Account account) {
        return requestToken(account);
    }

    /** The token for the challenge status request. */
    public ListenableFuture fetchStatus(Account account) {
        return requestToken(account);
    }

    /** The token for the eligibility request. */
    public ListenableFuture fetchEligibility(Account account) {
        return requestToken(account);
    }
}
