/*
 * Removals move through three collections: animateDisappearance queues a holder together with its
 * pre-layout info, runPendingAnimations turns each queued holder into a running animator, and
 * endAnimation can cut either stage short. A removal is queued only when its holder is an
 * AnimatedHolder whose view is a NotificationPanelItemView. Every other request is reported
 * finished at once and returns false, so RecyclerView waits on nothing for it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.tvrecommendations.NotificationPanelItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Item animator of the notifications side panel. A removed row slides its content out to the end
 * while fading; ItemRemoveAnimatorListener then restores the row from its recorded
 * NotifItemHolderInfo. Additions, moves and changes are not animated.
 */
public final class NotificationItemAnimator extends NotificationsPanelOwner {
    /**
     * Holders waiting for runPendingAnimations; the list is emptied each time that method runs.
     */
    private final List<AnimatedHolder> pendingRemovals = new ArrayList<>();
    /**
     * Pre-layout info for each queued holder; an entry leaves when its animator is built or when
     * the removal is ended before it starts.
     */
    private final HashMap<AnimatedHolder, NotifItemHolderInfo> removalInfos = new HashMap<>();
    /**
     * The animator of each started removal, kept so endAnimation can end it before it finishes.
     */
    private final HashMap<AnimatedHolder, Animator> runningRemovals = new HashMap<>();

    public NotificationItemAnimator(byte[] unused) {
    }

    @Override
    public final ItemHolderInfo recordPreLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder holder, int changeFlags, List<Object> payloads) {
        // Pre-layout and post-layout records are built the same way, so animateDisappearance can
        // check the type of the pre-layout record.
        return record(holder);
    }

    @Override
    public final ItemHolderInfo recordPostLayoutInformation(RecyclerView.State state, RecyclerView.ViewHolder holder) {
        return record(holder);
    }

    private static ItemHolderInfo record(RecyclerView.ViewHolder holder) {
        // Only this branch yields a NotifItemHolderInfo, and that is what makes the later casts to
        // AnimatedHolder and NotificationPanelItemView hold.
        if (holder instanceof AnimatedHolder && holder.itemView instanceof NotificationPanelItemView) {
            NotifItemHolderInfo info = new NotifItemHolderInfo();
            info.a((AnimatedHolder) holder);
            return info;
        }
        return new ItemHolderInfo().setFrom(holder);
    }

    @Override
    public final boolean animateDisappearance(RecyclerView.ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        if (preLayoutInfo instanceof NotifItemHolderInfo) {
            AnimatedHolder animatedHolder = (AnimatedHolder) holder;
            this.removalInfos.put(animatedHolder, (NotifItemHolderInfo) preLayoutInfo);
            this.pendingRemovals.add(animatedHolder);
            // Returning true asks RecyclerView to call runPendingAnimations.
            return true;
        }
        // Other rows disappear without animation but must still be reported finished.
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        return false;
    }

    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public final boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public final boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        dispatchChangeFinished(oldHolder, true);
        // When the old holder changes into itself or into nothing, it is reported only once, as
        // the old holder.
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public final void runPendingAnimations() {
        // Drops the animators of removals that have already ended.
        this.runningRemovals.keySet().retainAll(this.removeAnimations);
        for (AnimatedHolder holder : this.pendingRemovals) {
            View container = ((NotificationPanelItemView) holder.itemView).itemContainer;
            AnimatorSet animator = new AnimatorSet();
            animator.playTogether(
                    ObjectAnimator.ofFloat(container, View.TRANSLATION_X, container.getWidth()),
                    ObjectAnimator.ofFloat(container, View.ALPHA, 0.0f));
            animator.setDuration(getRemoveDuration());
            // Removing the info here both hands it to the listener and drops the map entry.
            animator.addListener(new ItemRemoveAnimatorListener(this, holder, this.removalInfos.remove(holder)));
            // Added before start, so isRunning reports true for the whole animation.
            this.removeAnimations.add(holder);
            this.runningRemovals.put(holder, animator);
            dispatchRemoveStarting(holder);
            animator.start();
        }
        // Cleared after the loop, because removing items inside the for-each would throw
        // ConcurrentModificationException.
        this.pendingRemovals.clear();
    }

    @Override
    public final void endAnimation(RecyclerView.ViewHolder holder) {
        // A queued removal that never started is reported finished without animating.
        if (this.pendingRemovals.remove(holder)) {
            this.removalInfos.remove(holder);
            dispatchRemoveFinished(holder);
        }
        Animator animator = this.runningRemovals.remove(holder);
        if (animator != null) {
            // Ending runs ItemRemoveAnimatorListener, which restores the row and reports it.
            animator.end();
        }
        dispatchFinishedIfDone();
    }

    @Override
    public final void endAnimations() {
        // Loops over copies, because endAnimation removes entries from both collections.
        for (AnimatedHolder holder : new ArrayList<>(this.pendingRemovals)) {
            endAnimation(holder);
        }
        for (AnimatedHolder holder : new ArrayList<>(this.runningRemovals.keySet())) {
            endAnimation(holder);
        }
    }

    @Override
    public final boolean isRunning() {
        return !this.pendingRemovals.isEmpty() || !this.removeAnimations.isEmpty();
    }
}
