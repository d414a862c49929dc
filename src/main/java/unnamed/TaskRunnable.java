/*
 * Carries one deferred step for many unrelated components, so a single Runnable type can be posted
 * to handlers, views or executors. The integer code fixed at construction picks the branch in run.
 * The target object is cast to the type that branch expects, such as CreatePinViewModel for codes
 * 0 and 1, TransientBar for 11 to 13, or PackageUpdatesReceiver for 19. Instances hold no other
 * state, so running one again repeats the same step.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.LoaderManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.libraries.tv.reauth.PinPadViewObfuscated;
import com.google.android.libraries.tv.reauth.PinPadViewUnobfuscated;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.tvrecommendations.ConnectivityListener;
import com.google.android.tvrecommendations.NotificationsPanelView;
import com.google.android.tvrecommendations.AppBlacklistManager;
import com.google.android.tvrecommendations.NotificationsSidePanelActivity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Runs one of several deferred actions on the target object, selected by the code. */
public final class TaskRunnable implements Runnable {
    /**
     * Branch selector set once in the constructor, so each instance always performs the same step.
     */
    private final int code;
    /**
     * Target of the step. Its runtime type must match what the branch for code casts it to, or run
     * fails with ClassCastException.
     */
    public final Object context;

    @Override
    public final void run() {
        switch (this.code) {
            // Scheduled three seconds after a successful PIN setup; -1 is the success status
            // observers receive.
            case 0:
                CreatePinViewModel crPinActivityViewModel = (CreatePinViewModel) this.context;
                crPinActivityViewModel.pinResultStatus.update(-1);
                return;
            // Scheduled by reportPinFailure; 0 is the failure status.
            case 1:
                CreatePinViewModel createPinActivityViewModel = (CreatePinViewModel) this.context;
                createPinActivityViewModel.pinResultStatus.update(0);
                return;
            case 2:
                AccountListAdapter transitionHelper = (AccountListAdapter) this.context;
                androidx.recyclerview.widget.RecyclerView.ItemAnimator itemAnimator = transitionHelper.recyclerView.getItemAnimator();
                // With no animator, or one that is idle, the pending transition applies at once.
                // Otherwise ItemAnimator.isRunning(listener) defers a DeferredLayoutTask until all
                // current item animations finish.
                if (itemAnimator == null || !itemAnimator.isRunning()) {
                    transitionHelper.pendingTransition.apply();
                    return;
                } else {
                    itemAnimator.isRunning(new DeferredLayoutTask(transitionHelper, 1)::execute);
                    return;
                }
            case 3:
                PinPadViewObfuscated pinPadViewObfuscated = (PinPadViewObfuscated) this.context;
                // Passes the digits typed so far, as one string, to the entry listener. A
                // PinEntryListener such as CreatePinViewModel handles this as one complete entry.
                pinPadViewObfuscated.pinEntryListener.showError(pinPadViewObfuscated.enteredDigits.toString());
                return;
            case 4:
                PinPadViewUnobfuscated pinPadViewUnobfuscated = (PinPadViewUnobfuscated) this.context;
                // Same hand-off as code 3, for the pad that keeps its digits in pinBuffer.
                pinPadViewUnobfuscated.listener.showError(pinPadViewUnobfuscated.pinBuffer.toString());
                return;
            case 5:
                ((View) this.context).requestFocus();
                return;
            // The result reaches the parent manager before dismiss is called. Code 6 reports
            // result 1 and code 7 reports result 2.
            case 6:
                Object dialog = this.context;
                ((BaseDialogFragment) dialog).getParentManager().setResult(PinDialogResults.forResult(1));
                ((BaseDialogFragment) dialog).dismiss();
                return;
            case 7:
                Object dialog2 = this.context;
                ((BaseDialogFragment) dialog2).getParentManager().setResult(PinDialogResults.forResult(2));
                ((BaseDialogFragment) dialog2).dismiss();
                return;
            case 8:
                BottomSheetSettleTracker settleTracker = (BottomSheetSettleTracker) this.context;
                // Clearing posted lets the tracker schedule this runnable again for the next
                // settle step.
                settleTracker.posted = false;
                // Through the public API: while the sheet is still settling (2), setState slides it on
                // to the target (the behavior posts its own next step) or, once there, sets the state.
                BottomSheetSettleTracker settleTracker3 = (BottomSheetSettleTracker) this.context;
                BottomSheetBehavior bottomSheetBehavior = settleTracker3.behavior;
                if (bottomSheetBehavior.getState() == 2) {
                    bottomSheetBehavior.setState(settleTracker3.targetState);
                    return;
                }
                return;
            case 9:
                ProgressIndicatorView progressIndicator = (ProgressIndicatorView) this.context;
                progressIndicator.hideNow();
                return;
            case 10:
                ProgressIndicatorView progressIndicator2 = (ProgressIndicatorView) this.context;
                ((IndicatorDrawable) progressIndicator2.getCurrentDrawable()).setVisibilityState(false, false, true);
                // The view becomes INVISIBLE only when neither the progress drawable nor the
                // indeterminate drawable is still visible; if either is, visibility is left
                // unchanged.
                if (progressIndicator2.getProgressDrawable() != null && progressIndicator2.getProgressDrawable().isVisible()) {
                    return;
                }
                if (progressIndicator2.getIndeterminateDrawable() != null && progressIndicator2.getIndeterminateDrawable().isVisible()) {
                    return;
                }
                progressIndicator2.setVisibility(View.INVISIBLE);
                return;
            case 11:
                TransientBar transientBar = (TransientBar) this.context;
                // Needs both a view and a context; without either, no inset is applied.
                if (transientBar.view != null && transientBar.context != null) {
                    Context barContext = transientBar.context;
                    int displayVersion = ScreenBounds.version;
                    WindowManager windowManager = (WindowManager) barContext.getSystemService("window");
                    Rect bounds;
                    // API 30 and newer read the current window bounds. Older releases build a
                    // rectangle at 0,0 from the display's real size, which includes system bars.
                    if (Build.VERSION.SDK_INT >= 30) {
                        bounds = windowManager.getCurrentWindowMetrics().getBounds();
                    } else {
                        Display defaultDisplay = windowManager.getDefaultDisplay();
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        bounds = new Rect();
                        bounds.right = point.x;
                        bounds.bottom = point.y;
                    }
                    int screenHeight = bounds.height();
                    int[] iArr = new int[2];
                    ((TransientBar) this.context).view.getLocationInWindow(iArr);
                    // Gap from the bar's bottom edge to the screen bottom, with translation added
                    // back. For example, screen height 1080, top 950, height 100 and translation 0
                    // give 30.
                    int i = (screenHeight - (iArr[1] + ((TransientBar) this.context).view.getHeight())) + ((int) ((TransientBar) this.context).view.getTranslationY());
                    TransientBar transientBar2 = (TransientBar) this.context;
                    // A gap at least as large as the gesture inset needs no extra margin; the
                    // inset is only recorded as applied.
                    if (i >= transientBar2.gestureInsetBottom) {
                        transientBar2.appliedGestureInset = transientBar2.gestureInsetBottom;
                        return;
                    }
                    ViewGroup.LayoutParams layoutParams = transientBar2.view.getLayoutParams();
                    // With the example gap of 30 and an inset of 48, the bottom margin grows by
                    // 18, then a layout pass is requested. Only margin-capable layout params can
                    // take this.
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((TransientBar) this.context).appliedGestureInset = ((TransientBar) this.context).gestureInsetBottom;
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin += ((TransientBar) this.context).gestureInsetBottom - i;
                        ((TransientBar) this.context).view.requestLayout();
                        return;
                    }
                    Log.w(TransientBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                    return;
                }
                return;
            case 12:
                ((TransientBar) this.context).showView();
                return;
            case 13:
                final TransientBar bar = (TransientBar) this.context;
                // Without a view there is nothing to show. A view with no parent is not made
                // visible here, but its animation still starts.
                if (bar.view == null) {
                    return;
                }
                if (bar.view.getParent() != null) {
                    ((TransientBar) this.context).view.setVisibility(View.VISIBLE);
                }
                // Mode 1 fades: alpha 0 to 1 and a 0.8 to 1 value fed to the bar's update listener
                // run together for fadeDuration. Any other mode slides in.
                if (((TransientBar) this.context).view.animationMode == 1) {
                    final ValueAnimator alphaAnimator = ((TransientBar) this.context).createAlphaAnimator(0.0f, 1.0f);
                    final ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
                    valueAnimatorOfFloat.setInterpolator(((TransientBar) this.context).fadeInterpolator);
                    valueAnimatorOfFloat.addUpdateListener(new BarAnimatorUpdateListener(bar, 2));
                    final AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(alphaAnimator, valueAnimatorOfFloat);
                    animatorSet.setDuration(((TransientBar) this.context).fadeDuration);
                    animatorSet.addListener(new FadeInAnimatorListener(bar));
                    animatorSet.start();
                    return;
                }
                int slideDistance = bar.getSlideDistance();
                int[] values = {slideDistance, 0};
                // The view is moved to the start offset before the animator starts, so the slide
                // begins away from its resting position and ends at 0.
                bar.view.setTranslationY(slideDistance);
                final ValueAnimator valueAnimator = new ValueAnimator();
                valueAnimator.setIntValues(values);
                valueAnimator.setInterpolator(bar.slideInterpolator);
                valueAnimator.setDuration(bar.slideDuration);
                valueAnimator.addListener(new SlideInAnimatorListener(bar));
                valueAnimator.addUpdateListener(new BarAnimatorUpdateListener(bar, 3));
                valueAnimator.start();
                return;
            case 14:
                // Each entry with pending stats is logged only if its visible time is positive.
                // Its counters are then reset either way, so an entry with zero visible time is
                // cleared without an event.
                for (SessionStats stats : (Collection<SessionStats>) ((SessionStatsTracker) this.context).statsByKey.values()) {
                    if (stats.hasPendingStats) {
                        long visibleMillis = stats.totalVisibleMillis;
                        if (visibleMillis > 0) {
                            SessionStatsTracker tracker = stats.tracker;
                            DeviceMetrics logEvent = new DeviceMetrics(103);
                            MessageBuilder detailsBuilder = logEvent.getWidgetState();
                            int type = stats.type;
                            if (!detailsBuilder.instance.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            PlaybackState2 statsProto = (PlaybackState2) detailsBuilder.instance;
                            PlaybackState2 defaultStats = PlaybackState2.DEFAULT_INSTANCE;
                            // A type of 0 throws. Other types are stored minus one, so type 3
                            // becomes quality 2. Each field write also sets its own bit in status.
                            if (type == 0) {
                                throw null;
                            }
                            statsProto.quality = type - 1;
                            statsProto.status |= 256;
                            String key = stats.key;
                            if (!detailsBuilder.instance.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message = detailsBuilder.instance;
                            PlaybackState2 statsProto2 = (PlaybackState2) message;
                            key.getClass();
                            statsProto2.status |= 1;
                            statsProto2.label = key;
                            // Only whether the first and last sighting times are set is logged
                            // here; the times themselves feed the duration below.
                            boolean hasFirstSeen = stats.firstSeenMillis != 0;
                            if (!message.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message2 = detailsBuilder.instance;
                            PlaybackState2 statsProto3 = (PlaybackState2) message2;
                            statsProto3.status |= 4;
                            statsProto3.paused = hasFirstSeen;
                            boolean interacted = stats.interacted;
                            if (!message2.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message3 = detailsBuilder.instance;
                            PlaybackState2 statsProto4 = (PlaybackState2) message3;
                            statsProto4.status |= 16;
                            statsProto4.muted = interacted;
                            boolean expanded = stats.expanded;
                            if (!message3.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message4 = detailsBuilder.instance;
                            PlaybackState2 statsProto5 = (PlaybackState2) message4;
                            statsProto5.status |= 32;
                            statsProto5.looping = expanded;
                            boolean hasLastSeen = stats.lastSeenMillis != 0;
                            if (!message4.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message5 = detailsBuilder.instance;
                            PlaybackState2 statsProto6 = (PlaybackState2) message5;
                            statsProto6.status |= 2;
                            statsProto6.enabled = hasLastSeen;
                            // Millisecond totals become whole seconds by truncating division, so
                            // 2500 ms gives 2.
                            int focusedSeconds = (int) (stats.totalFocusedMillis / 1000);
                            if (!message5.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            GeneratedBase message6 = detailsBuilder.instance;
                            PlaybackState2 statsProto7 = (PlaybackState2) message6;
                            statsProto7.status |= 64;
                            statsProto7.volume = focusedSeconds;
                            int visibleSeconds = (int) (stats.totalVisibleMillis / 1000);
                            if (!message6.isMutable()) {
                                detailsBuilder.copyOnWrite();
                            }
                            PlaybackState2 statsProto8 = (PlaybackState2) detailsBuilder.instance;
                            statsProto8.status |= 128;
                            statsProto8.speed = visibleSeconds;
                            long firstSeen = stats.firstSeenMillis;
                            // The span is logged only when both ends are set, the last is after
                            // the first, and the gap is under one minute. For example, 1000 and
                            // 46000 give 45000.
                            if (firstSeen != 0) {
                                long lastSeen = stats.lastSeenMillis;
                                if (lastSeen > firstSeen) {
                                    long duration = lastSeen - firstSeen;
                                    if (duration < 60000) {
                                        MessageBuilder detailsBuilder2 = logEvent.getWidgetState();
                                        if (!detailsBuilder2.instance.isMutable()) {
                                            detailsBuilder2.copyOnWrite();
                                        }
                                        PlaybackState2 statsProto9 = (PlaybackState2) detailsBuilder2.instance;
                                        statsProto9.status |= 8;
                                        statsProto9.positionMillis = duration;
                                    }
                                }
                            }
                            tracker.logger.log(logEvent);
                        }
                        // Runs for every pending entry, logged or not, so the next report starts
                        // from zero.
                        stats.visibleSinceMillis = 0L;
                        stats.lastSeenMillis = 0L;
                        stats.focusedSinceMillis = 0L;
                        stats.totalVisibleMillis = 0L;
                        stats.totalFocusedMillis = 0L;
                        stats.firstSeenMillis = 0L;
                        stats.hasPendingStats = false;
                    }
                }
                return;
            case 15:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.context;
                // Clearing pending first lets a new change schedule another refresh. State is
                // refreshed before the optional listener is told of the change.
                connectivityMonitor.pending = false;
                connectivityMonitor.refreshState();
                ConnectivityListener.Listener connectivityCallback = ((ConnectivityMonitor) this.context).listener;
                if (connectivityCallback == null) {
                    return;
                }
                connectivityCallback.onConnectivityChange();
                return;
            case 16:
                PendingUpdate pendingUpdate = (PendingUpdate) this.context;
                pendingUpdate.apply();
                return;
            // Builds the side panel once the transition is ready: inflate it with the panel theme,
            // attach it to the listener's view, bind panelView to the adapter, then start loader 0
            // with the activity as callbacks.
            case 17:
                Object owner = ((TransitionPreDrawListener) this.context).owner;
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(new ContextThemeWrapper((Context) owner, R.style.NotificationsSidePanelTheme));
                // Inflating with attachToRoot false uses the parent only for layout params; the
                // explicit addView below attaches the panel.
                View inflatedView = layoutInflaterFrom.inflate(R.layout.notifications_side_panel, (ViewGroup) ((TransitionPreDrawListener) this.context).view, false);
                ((ViewGroup) ((TransitionPreDrawListener) this.context).view).addView(inflatedView);
                NotificationsSidePanelActivity notificationsSidePanelActivity = (NotificationsSidePanelActivity) ((TransitionPreDrawListener) this.context).owner;
                notificationsSidePanelActivity.containerView = notificationsSidePanelActivity.findViewById(R.id.side_panel_container);
                notificationsSidePanelActivity.panelView = (NotificationsPanelView) notificationsSidePanelActivity.findViewById(R.id.side_panel_notifications);
                NotificationsAdapter notificationsAdapter = notificationsSidePanelActivity.adapter;
                NotificationsPanelView notificationsPanelView = notificationsSidePanelActivity.panelView;
                notificationsAdapter.panelView = notificationsPanelView;
                NotificationItemAnimator notificationItemAnimator = new NotificationItemAnimator(null);
                // RecyclerView.setItemAnimator and setAdapter, which the shrinker had inlined here.
                notificationsPanelView.setItemAnimator(notificationItemAnimator);
                notificationsSidePanelActivity.panelView.setAdapter(notificationsSidePanelActivity.adapter);
                Object loaderCallbacks = ((TransitionPreDrawListener) this.context).owner;
                ((NotificationsSidePanelActivity) loaderCallbacks).getLoaderManager().initLoader(0, null, (LoaderManager.LoaderCallbacks) loaderCallbacks);
                notificationsSidePanelActivity.panelView.panelAdapter = notificationsSidePanelActivity.adapter;
                return;
            case 18:
                ((NotificationsSidePanelActivity) this.context).findViewById(R.id.side_panel_placeholder).setVisibility(View.GONE);
                return;
            case 19:
                // Package-manager and preferences work runs here; this asserts that the current
                // thread is a worker thread.
                BackgroundThreads.assertWorkerThread();
                PackageUpdatesReceiver packageUpdatesReceiver = (PackageUpdatesReceiver) this.context;
                Context context = packageUpdatesReceiver.context;
                List<PackageInfo> installedPackages = (List<PackageInfo>) packageUpdatesReceiver.packageManagerHelper.getInstalledPackages();
                // The stored map holds the last seen versionCode per package. A copy is edited so
                // entries can be removed from it, while the preferences themselves change only
                // through the editor.
                SharedPreferences sharedPreferences = context.getSharedPreferences("packages_shared_prefs", Context.MODE_PRIVATE);
                HashMap map = new HashMap(sharedPreferences.getAll());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                for (PackageInfo packageInfo : installedPackages) {
                    String packageName = packageInfo.packageName;
                    // Only packages with a leanback launcher activity are tracked. Any other
                    // package stays in the copy, so one that was stored before is treated as
                    // removed below.
                    if (PackageUpdatesReceiver.hasLeanbackLauncherActivity(packageUpdatesReceiver.packageManagerHelper, packageName)) {
                        // A package not yet stored is new. It gets an initialize intent when its
                        // installer is the fixed store package or it is reported installed, then
                        // its state is reset and its version saved.
                        if (!map.containsKey(packageName)) {
                            try {
                                String installerPackageName = packageUpdatesReceiver.packageManagerHelper.getInstallerPackageName(packageName);
                                boolean packageInstalled = PackageUpdatesReceiver.isPackageInstalled(context.getPackageManager(), packageName);
                                if ("com.android.vending".equals(installerPackageName) || packageInstalled) {
                                    AppBlacklistManager channelManager = packageUpdatesReceiver.channelManager;
                                    PackageUpdatesReceiver.sendInitializeProgramsIntent(context, channelManager, packageName, installerPackageName, packageInfo.applicationInfo.enabled, packageInstalled);
                                }
                            } catch (IllegalArgumentException e) {
                                // A failure here is logged and a wake-up job is scheduled for the
                                // package; its version is still saved below.
                                Log.e("PackageUpdatesReceiver", "failed to send wakeup intent for the package ".concat(String.valueOf(packageName)), e);
                                PackageUpdatesReceiver.scheduleWakeUpJob(context, packageName);
                            }
                            packageUpdatesReceiver.onPackageRemovedState(packageName);
                            editor.putInt(packageName, packageInfo.versionCode);
                        } else if (((Integer) map.get(packageName)).intValue() != packageInfo.versionCode) {
                            // A known package whose stored version differs is saved again and its
                            // state reset; a matching version changes nothing.
                            editor.putInt(packageName, packageInfo.versionCode);
                            packageUpdatesReceiver.onPackageRemovedState(packageName);
                        }
                        map.remove(packageInfo.packageName);
                    }
                }
                // What remains was stored but is not a tracked installed package now. For example,
                // stored a and b with only a installed leaves b, whose channels and stored entry
                // are removed.
                Iterator it = map.keySet().iterator();
                while (it.hasNext()) {
                    String removedPackage = (String) it.next();
                    packageUpdatesReceiver.removePackageChannels(context, removedPackage);
                    editor.remove(removedPackage);
                }
                editor.commit();
                BackgroundThreads.assertWorkerThread();
                // Second pass: tracked packages that are installed but disabled lose their
                // channels, while their stored versions are kept.
                for (PackageInfo packageInfo2 : (List<PackageInfo>) packageUpdatesReceiver.packageManagerHelper.getInstalledPackages()) {
                    String packageName2 = packageInfo2.packageName;
                    if (PackageUpdatesReceiver.hasLeanbackLauncherActivity(packageUpdatesReceiver.packageManagerHelper, packageName2) && !packageInfo2.applicationInfo.enabled) {
                        packageUpdatesReceiver.removePackageChannels(context, packageName2);
                    }
                }
                return;
            // Every code not matched above, negative ones included, lands here, so the target must
            // be an io.grpc.ManagedChannel.
            default:
                // gRPC's ManagedChannel.shutdownNow(), which the shrinker had inlined here.
                ((io.grpc.ManagedChannel) this.context).shutdownNow();
                return;
        }
    }

    /**
     * Code and target are stored as given; nothing is checked until run casts the target.
     */
    public TaskRunnable(Object obj, int i) {
        this.code = i;
        this.context = obj;
    }

    public TaskRunnable(Object obj, int i, byte[] bs) {
        this.code = i;
        this.context = obj;
    }
}
