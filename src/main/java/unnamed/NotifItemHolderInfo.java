/*
 * Captures a notification item's on-screen state for item animations. After the base capture, it
 * records the item's bounds, its container's left, translationX and alpha, and the title and text
 * view bounds. ItemRemoveAnimatorListener later restores the bounds and alpha from these fields.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.tvrecommendations.NotificationPanelItemView;

public final class NotifItemHolderInfo extends kc {
    public float itemContainerAlpha;
    public Rect titleBounds;
    public int itemContainerLeft;
    public float itemContainerTranslationX;
    public Rect bounds;
    public Rect textBounds;

    @Override
    public final void a(AnimatedHolder animatedHolder) {
        // The base capture runs first, so the inherited state is recorded before these extra
        // fields.
        super.a(animatedHolder);
        this.bounds = BoundsAnimationUtils.getBounds(animatedHolder.itemView);
        NotificationPanelItemView notificationPanelItemView = (NotificationPanelItemView) animatedHolder.itemView;
        this.itemContainerLeft = notificationPanelItemView.itemContainer.getLeft();
        this.itemContainerTranslationX = notificationPanelItemView.itemContainer.getTranslationX();
        this.itemContainerAlpha = notificationPanelItemView.itemContainer.getAlpha();
        this.titleBounds = BoundsAnimationUtils.getBounds(notificationPanelItemView.titleView);
        this.textBounds = BoundsAnimationUtils.getBounds(notificationPanelItemView.textView);
    }

    /**
     * Prints the inherited left, top, right and bottom followed by every field captured in a, for
     * logging.
     */
    @Override
    public final String toString() {
        return "NotifItemHolderInfo left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ", bounds=" + this.bounds + ", itemContainerLeft=" + this.itemContainerLeft + ", itemContainerTranslationX=" + this.itemContainerTranslationX + ", itemContainerAlpha=" + this.itemContainerAlpha + ", titleBounds=" + this.titleBounds + ", textBounds=" + this.textBounds;
    }
}
