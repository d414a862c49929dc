/*
 * Runs one of two deferred actions chosen by kind. Kind 0 lifts layout suppression on a
 * RecyclerView target and requests a layout pass. Any other kind asks an AccountListAdapter target
 * to schedule an update.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.tvrecommendations.NotificationsPanelView;

public final class DeferredLayoutTask implements LayoutCallback2 {
    final Object target;
    private final int kind;

    @Override
    public final void execute() {
        int i = this.kind;
        switch (i) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.target;
                // Lifts layout suppression only when it is set and no layout is being computed, then requests a
                // pass so held-back changes are laid out.
                if (!recyclerView.isComputingLayout() && recyclerView.isLayoutSuppressed()) {
                    recyclerView.suppressLayout(false);
                    ((RecyclerView) this.target).requestLayout();
                    return;
                }
                return;
            default:
                ((AccountListAdapter) this.target).scheduleUpdate();
                return;
        }
    }

    /**
     * The panel view is cast to RecyclerView when kind is 0, so it must be one; any other kind
     * would cast it to AccountListAdapter.
     */
    public DeferredLayoutTask(NotificationsPanelView notificationsPanelView, int i) {
        this.kind = i;
        this.target = notificationsPanelView;
    }

    /**
     * Meant for a non-zero kind; with kind 0 this adapter would be cast to RecyclerView.
     */
    public DeferredLayoutTask(AccountListAdapter accountListAdapter, int i) {
        this.kind = i;
        this.target = accountListAdapter;
    }
}
