/*
 * One Runnable that runs one of many small, unrelated jobs, chosen by mode, on the two operands
 * first and second. Each case casts the operands to the types it expects. Callers must pair a mode
 * with operands of exactly those types, or run throws ClassCastException. Any mode not listed
 * falls to the default case, which sets up the reauth library. The two constructors differ only in
 * argument order.
 */
package unnamed;

import android.app.Fragment;
import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.google.android.libraries.surveys.internal.view.SurveyViewPager;
import com.google.android.libraries.tv.reauth.ReauthActivity;
import com.google.android.tvrecommendations.ForegroundActivityContentProvider;
import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;
import com.google.android.tvrecommendations.NotificationsService;
import com.google.android.tvrecommendations.ads.atc.AtcActivity;
import com.google.android.tvrecommendations.application.TvRecommendationsApplication;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.Futures;

/** Runnable whose behaviour is selected by {@code mode}. */
public final class RunnableTask implements Runnable {
    /**
     * Selects the switch case. Unknown values fall to the default case.
     */
    private final int mode;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // first is the executor and second the application. Both are null-checked before
                // the library is initialized.
                final ReauthFrontEndService serviceContext = new ReauthFrontEndService((ListeningExecutorService) this.first);
                final Context applicationContext = ((TvRecommendationsApplication) this.second).getApplicationContext();
                if (applicationContext == null) {
                    throw new NullPointerException("Null applicationContext");
                }
                if (this.first == null) {
                    throw new NullPointerException("Null executor");
                }
                final boolean booleanValue = (Boolean) PromoFlags.useObfuscatedPinEntry.value();
                ReauthLibrary.initialize(new ReauthParams(applicationContext, (ListeningExecutorService) this.first, serviceContext, booleanValue));
                // Reauth is enabled only if initialization left the library initialized, so a
                // failed initialize turns it off.
                ReauthLibrary.setReauthEnabled((Context) this.second, ReauthLibrary.isInitialized());
                return;
            }

            case 19: {
                ((AtcActivity) this.first).getFragmentManager().beginTransaction().remove((Fragment) this.second).commitNow();
                return;
            }
            case 18: {
                final int defaultMode = RecommendationsManager.DEFAULT_MODE;
                final RecommendationsManager recommendationsManager = (RecommendationsManager) this.second;
                // Checked before deleting, so the preview program is only deleted from the thread
                // this check accepts.
                recommendationsManager.checkMainThread();
                TvLauncherUtils.deletePreviewProgram(recommendationsManager.appContext, (String) this.first);
                return;
            }
            case 17: {
                final StatusBarNotification statusBarNotification = (StatusBarNotification) this.second;
                final Notification notification = statusBarNotification.getNotification();
                final Bundle extras = notification.extras;
                // first serves both as the Context for icon loading and as the service whose
                // callbacks receive the title, text and bitmap.
                final Bitmap bitmap = NotificationsService.getLargeIconBitmap((Context) this.first, notification);
                ((NotificationsService) this.first).componentCallbacks.updateRecommendation(statusBarNotification.getPackageName(), statusBarNotification.getKey(), extras.getCharSequence("android.title"), extras.getCharSequence("android.text"), bitmap);
                return;
            }
            case 16: {
                // Initialized before the foreground check is triggered for the provider's context.
                PhenotypeSetup.initialize((Context) this.second);
                ForegroundActivityTrackerJobService.triggerForegroundCheck(((ForegroundActivityContentProvider) this.first).getContext());
                return;
            }
            case 15: {
                final UserInfoDao v = ((UserInfoManager) this.first).database.userInfoDao();
                final UserInfoDaoImpl userInfoDaoImpl = (UserInfoDaoImpl) v;
                // If setTransactionSuccessful is not reached because the insert throws,
                // endTransaction in the finally block rolls the insert back.
                userInfoDaoImpl.database.assertNotSuspendingTransaction();
                userInfoDaoImpl.database.beginTransaction();
                try {
                    userInfoDaoImpl.insertAdapter.insert(this.second);
                    userInfoDaoImpl.database.setTransactionSuccessful();
                }
                finally {
                    userInfoDaoImpl.database.endTransaction();
                }
                return;
            }
            case 14: {
                // Only an exact TRUE shows the actions. A null or false LiveData value does
                // nothing.
                if (Boolean.TRUE.equals(((ReauthActivity) this.second).viewModel.inputEnabled.getValue())) {
                    ((PinEntryFragment) this.first).setActionsVisible(true);
                    return;
                }
                return;
            }
            case 13: {
                if (Boolean.TRUE.equals(((ReauthActivity) this.second).viewModel.inputEnabled.getValue())) {
                    ((PinEntryFragment2) this.first).setForgotPinEnabled(true);
                    return;
                }
                return;
            }
            case 12: {
                TrieMap data;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // getDone expects the future to be finished already and throws
                    // IllegalStateException otherwise. A failed future becomes an unchecked
                    // RuntimeException.
                    data = (TrieMap) Futures.getDone((Future) this.first);
                }
                catch (ExecutionException ex) {
                    throw new RuntimeException((Throwable) ex);
                }
                ((MonogramState) this.second).cache.set(data);
                return;
            }
            case 11: {
                ((SurveyViewPager) this.second).currentFragment().applyText((String) this.first);
                return;
            }
            case 10: {
                ((SurveyController) this.second).listener.onResponse(((SurveyController) this.second).buildResponse((SurveyResponse) this.first));
                return;
            }
            case 9: {
                try {
                    // Only observes the outcome of a finished write. A failure is logged and does
                    // not propagate.
                    Futures.getDone((Future) this.first);
                    return;
                }
                catch (Exception ex2) {
                    Log.w("MobStoreFlagStore", "Failed to store account on flag read for: " + ((MobStoreFlagStore) this.second).packageName + " which may lead to stale flags.", (Throwable) ex2);
                    return;
                }
            }
            case 8: {
                ((MobStoreFlagStore) this.second).trackWrite((ListenableFuture) this.first);
                return;
            }
            case 7: {
                final PhenotypeContext phenotypeContext = (PhenotypeContext) this.second;
                final VeIdentifier sharedInstance = PhenotypeConstants.sharedInstance;
                // One package is exempt. For every other caller, first is the config package, and
                // an error is logged if it has no declarative registration.
                if (!phenotypeContext.context.getPackageName().equals("com.android.vending")) {
                    final Object first = this.first;
                    if (!DeclarativeRegistry.registeredPackages(((PhenotypeContext) this.second).context).containsKey(first)) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("Config package ");
                        sb.append((String) first);
                        sb.append(" cannot use PROCESS_STABLE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.");
                        Log.e("PhenotypeCombinedFlags", sb.toString());
                    }
                }
                return;
            }
            case 6: {
                final SharedPreferences preferences = PhenotypePrefs.open((Context) this.second);
                SharedPreferences.Editor edit = null;
                // Removes every preference whose value is a String equal to first. For example,
                // keys a and b both mapped to first are both removed in one commit.
                for (final Map.Entry entry : preferences.getAll().entrySet()) {
                    if (entry.getValue() instanceof String && entry.getValue().equals(this.first)) {
                        // The editor is created on the first match only, so prefs with no match
                        // are neither edited nor committed.
                        if (edit == null) {
                            edit = preferences.edit();
                        }
                        edit.remove((String) entry.getKey());
                    }
                }
                if (edit != null) {
                    edit.commit();
                }
                return;
            }
            case 5: {
                ((WatsonMessageHandler) this.second).handle((fmp) this.first);
                return;
            }
            case 4: {
                final EventHandler handler = ((EventDispatcher) this.first).handler;
                final EventPayload payload = (EventPayload) this.second;
                handler.sink.post(6, payload.value);
                return;
            }
            case 3: {
                final EventHandler handler = ((EventDispatcher) this.first).handler;
                final EventPayload payload = (EventPayload) this.second;
                handler.sink.post(5, payload.value);
                return;
            }
            case 2: {
                final int priority = ((ThreadPrioritySettings) this.second).priority;
                // A priority of 0 leaves the thread's current priority unchanged before the
                // wrapped runnable runs.
                if (priority != 0) {
                    android.os.Process.setThreadPriority(priority);
                }
                ((Runnable) this.first).run();
                return;
            }
            case 1: {
                // Builds the provider from the source on this thread and stores it before running
                // the queued action, so the action sees value set.
                final OwnersProvider provider = (OwnersProvider) ((LazyFlagStore) this.second).source.get();
                ((LazyFlagStore) this.second).value.set(provider);
                ((Runnable) this.first).run();
                return;
            }
            case 0: {
                ((OwnersProvider) ((LazyFlagStore) this.first).value.get()).addListener((OwnersListener) this.second);
            }
        }

    }

    /**
     * Puts its first argument into second and its second into first. The byte array is ignored.
     */
    public RunnableTask(final Object second, final Object first, final int n, final byte[] array) {
        this.mode = n;
        this.second = second;
        this.first = first;
    }

    public RunnableTask(final Object first, final Object second, final int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
