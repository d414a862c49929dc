/*
 * Completes a notification item's remove animation. When the animator ends, it restores the item's
 * captured bounds, resets the container's translation and restores its alpha. It then reports the
 * removal to the panel owner and drops the holder from the owner's pending remove animations.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.tvrecommendations.NotificationPanelItemView;

public final class ItemRemoveAnimatorListener extends AnimatorListenerAdapter {
    final NotificationsPanelOwner owner;
    final AnimatedHolder holder;
    final NotifItemHolderInfo holderInfo;

    public ItemRemoveAnimatorListener(NotificationsPanelOwner notificationsPanelOwner, AnimatedHolder animatedHolder, NotifItemHolderInfo notifItemHolderInfo) {
        this.owner = notificationsPanelOwner;
        this.holder = animatedHolder;
        this.holderInfo = notifItemHolderInfo;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detached first, so a reused animator does not call this listener again.
        animator.removeListener(this);
        BoundsAnimationUtils.setBounds(this.holder.itemView, this.holderInfo.bounds);
        NotificationPanelItemView notificationPanelItemView = (NotificationPanelItemView) this.holder.itemView;
        notificationPanelItemView.itemContainer.setTranslationX(0.0f);
        notificationPanelItemView.itemContainer.setAlpha(this.holderInfo.itemContainerAlpha);
        // The removal is reported before the holder leaves removeAnimations, and
        // dispatchFinishedIfDone runs last so it checks the set without this holder.
        this.owner.dispatchRemoveFinished(this.holder);
        this.owner.removeAnimations.remove(this.holder);
        this.owner.dispatchFinishedIfDone();
    }

    /**
     * No cleanup happens here; restoring the view relies on onAnimationEnd, which Animator also
     * calls after a cancel.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }
}
