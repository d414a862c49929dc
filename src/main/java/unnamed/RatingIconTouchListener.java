/*
 * A touch listener with two roles chosen by mode. Mode 0 is built with a RatingView, an icon frame
 * and its image, and gives an emoji icon pressed feedback. A down inside presses the frame and
 * applies the touch tint; a move outside unpresses it and restores the enabled tint; an up clicks
 * the frame while it is pressed. Any other mode is built with a CheckBox, a row view and an
 * EditText, and routes each up to one of those two.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class RatingIconTouchListener implements View.OnTouchListener {
    /**
     * 0 selects the rating icon role; every other value selects the checkbox role.
     */
    private final int mode;
    /**
     * The two constructors fill these fields from different types, so each branch casts them back
     * to what its own constructor passed.
     */
    public final View clickTarget;
    public final View container;
    public final View owner;

    public RatingIconTouchListener(RatingView ratingView, FrameLayout frameLayout, ImageView imageView, int i) {
        this.mode = i;
        this.owner = ratingView;
        this.container = frameLayout;
        this.clickTarget = imageView;
    }

    public RatingIconTouchListener(CheckBox checkBox, View view, EditText editText, int i) {
        this.mode = i;
        this.clickTarget = checkBox;
        this.container = view;
        this.owner = editText;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        boolean z = false;
        switch (this.mode) {
            case 0:
                switch (action) {
                    case 0:
                        if (RatingView.isInside(event, view)) {
                            FrameLayout frameLayout = (FrameLayout) this.container;
                            frameLayout.setPressed(true);
                            RatingView ratingView = (RatingView) this.owner;
                            int color = ratingView.getColor(R.color.survey_rating_touch_tint);
                            TintUtils.tintImageView((ImageView) this.clickTarget, ratingView.getContext(), color);
                        }
                        // Down and up are consumed whether or not they started or ended a press.
                        z = true;
                        break;
                    case 1:
                        FrameLayout frameLayout2 = (FrameLayout) this.container;
                        if (frameLayout2.isPressed()) {
                            frameLayout2.performClick();
                        }
                        z = true;
                        break;
                    case 2:
                        if (RatingView.isInside(event, view)) {
                            z = true;
                            break;
                        } else {
                            ((FrameLayout) this.container).setPressed(false);
                            RatingView ratingView2 = (RatingView) this.owner;
                            int color2 = ratingView2.getColor(R.color.survey_rating_color_enabled);
                            TintUtils.tintImageView((ImageView) this.clickTarget, ratingView2.getContext(), color2);
                            z = true;
                            break;
                        }
                }
                // Actions other than down, up and move leave this false, so they are not consumed.
                return z;
            default:
                if (event.getAction() == 1) {
                    // The tap counts as on the checkbox when x is within the checkbox's width and
                    // y within the container's height, measured from the touched view's origin.
                    // Any other up focuses the EditText and announces it with TYPE_VIEW_FOCUSED.
                    if (event.getX() >= 0.0f && event.getX() < ((CheckBox) this.clickTarget).getWidth() && event.getY() >= 0.0f && event.getY() < this.container.getHeight()) {
                        ((CheckBox) this.clickTarget).performClick();
                    } else {
                        View view2 = (EditText) this.owner;
                        view2.requestFocus();
                        view2.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    }
                }
                // Returning false lets the touched view still handle the event itself.
                return false;
        }
    }
}
