/*
 * Gives a numbered rating card hand-made pressed feedback. ACTION_DOWN (0) inside the touched view
 * marks the frame pressed and recolors the card stroke and label with touch tints from
 * RatingView.getColor. ACTION_MOVE (2) outside the bounds clears the press and restores the
 * resting colors. ACTION_UP (1) fires the frame's click listener only while it is still pressed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardTouchListener implements View.OnTouchListener {
    public final RatingView ratingView;
    public final FrameLayout layout;
    public final MaterialCardView card;
    public final TextView label;

    public CardTouchListener(RatingView ratingView, FrameLayout layout, MaterialCardView card, TextView label) {
        this.ratingView = ratingView;
        this.layout = layout;
        this.card = card;
        this.label = label;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case 0:
                // A down outside the bounds is still consumed but starts no press, so the matching
                // up cannot click.
                if (!RatingView.isInside(event, v)) {
                    return true;
                }
                this.layout.setPressed(true);
                this.card.setStrokeColor(this.ratingView.getColor(R.color.survey_rating_touch_tint));
                this.label.setTextColor(this.ratingView.getColor(R.color.survey_rating_text_touch_tint));
                return true;
            case 1:
                // Only a press that never left the bounds clicks; the touch colors are left as
                // they are on up.
                if (!this.layout.isPressed()) {
                    return true;
                }
                this.layout.performClick();
                return true;
            case 2:
                if (RatingView.isInside(event, v)) {
                    return true;
                }
                this.layout.setPressed(false);
                this.card.setStrokeColor(this.ratingView.getColor(R.color.survey_rating_circle_stroke_color));
                this.label.setTextColor(this.ratingView.getColor(R.color.survey_rating_color_stateful));
                return true;
        }
        // Other actions, such as cancel, are not consumed.
        return false;
    }
}
