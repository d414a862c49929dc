/*
 * Handles a tap on one rating choice. It first strips click handling from every child of the
 * container, so no second choice can begin. It then posts a DelayedAnswerTask for the chosen
 * rating on a Handler, 250 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public final class RatingClickListener implements View.OnClickListener {
    /**
     * Set by RatingView per style: mode 0 passes 4, mode 1 passes 5 and any other mode passes 3 as
     * the task's third argument.
     */
    private final int mode;
    public final RatingView ratingView;
    public final ViewGroup container;
    public final int rating;

    public RatingClickListener(RatingView ratingView, ViewGroup viewGroup, int i, int i2) {
        this.mode = i2;
        this.ratingView = ratingView;
        this.container = viewGroup;
        this.rating = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                RatingView.disableChildClicks(this.container);
                new Handler().postDelayed(new DelayedAnswerTask(this.ratingView, this.rating, 4, null), 250L);
                return;
            case 1:
                RatingView.disableChildClicks(this.container);
                new Handler().postDelayed(new DelayedAnswerTask(this.ratingView, this.rating, 5, null), 250L);
                return;
            default:
                RatingView.disableChildClicks(this.container);
                new Handler().postDelayed(new DelayedAnswerTask(this.ratingView, this.rating, 3, null), 250L);
                return;
        }
    }
}
