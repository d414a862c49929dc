/*
 * Drives the circle rating's fill preview. While a finger is down inside a circle's frame,
 * RatingView.setIcons shows that circle and every one before it with the active drawable. Moving
 * outside unpresses the frame and resets all circles to inactive. Lifting while still pressed
 * clicks the frame.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class RatingFrameTouchListener implements View.OnTouchListener {
    public final FrameLayout layout;
    public final ViewGroup container;
    public final Drawable inactiveIcon;
    public final Drawable activeIcon;
    public final int rating;

    public RatingFrameTouchListener(FrameLayout frameLayout, ViewGroup viewGroup, Drawable drawable, Drawable drawable2, int i) {
        this.layout = frameLayout;
        this.container = viewGroup;
        this.inactiveIcon = drawable;
        this.activeIcon = drawable2;
        this.rating = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                if (!RatingView.isInside(event, view)) {
                    return true;
                }
                this.layout.setPressed(true);
                // For rating 3 in a row of five, children 0 to 2 turn active and 3 and 4 stay
                // inactive.
                RatingView.setIcons(this.container, this.rating, this.inactiveIcon, this.activeIcon);
                return true;
            case 1:
                if (!this.layout.isPressed()) {
                    return true;
                }
                this.layout.performClick();
                // Reapplied after the click so the chosen fill stays shown.
                RatingView.setIcons(this.container, this.rating, this.inactiveIcon, this.activeIcon);
                return true;
            case 2:
                if (RatingView.isInside(event, view)) {
                    return true;
                }
                this.layout.setPressed(false);
                // Index 0 makes every child inactive.
                RatingView.setIcons(this.container, 0, this.inactiveIcon, this.activeIcon);
                return true;
            default:
                // Actions other than down, up and move are not consumed.
                return false;
        }
    }
}
