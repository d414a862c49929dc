/*
 * Reacts to any focus change in the panel's view tree by running the adapter's focus runnable, or
 * by posting it when a layout pass is under way. Nothing happens while the panel has no adapter.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.tvrecommendations.NotificationsPanelView;

public final class PanelFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    final NotificationsPanelView panel;

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        NotificationsAdapter notificationsPanelAdapter = this.panel.panelAdapter;
        if (notificationsPanelAdapter != null) {
            // Cancelling any earlier posted run first means a burst of focus changes leaves at
            // most one pending run from this listener.
            notificationsPanelAdapter.handler.removeCallbacks(notificationsPanelAdapter.focusRunnable);
            // While a layout is being computed, the run is posted to the next loop instead of done now.
            if (notificationsPanelAdapter.recyclerView.isComputingLayout()) {
                Log.w("NotifsPanelAdapter", "onFocusChanged: still computing layout => scheduling");
                notificationsPanelAdapter.handler.post(notificationsPanelAdapter.focusRunnable);
                return;
            }
            notificationsPanelAdapter.focusRunnable.run();
        }
    }

    public PanelFocusChangeListener(NotificationsPanelView notificationsPanelView) {
        this.panel = notificationsPanelView;
    }
}
