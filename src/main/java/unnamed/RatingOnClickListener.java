package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Click on a thumbs (binary) rating image. Mode 5 is the positive image and reports 1; mode 6 the
 * negative one, reporting 2 (the same report as ActionRunnable kinds 16 and 17).
 */
public final class RatingOnClickListener implements View.OnClickListener {
    private final RatingView ratingView;
    private final LinearLayout container;
    private final int mode;

    public RatingOnClickListener(RatingView ratingView, LinearLayout container, int mode) {
        this.ratingView = ratingView;
        this.container = container;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        RatingView.disableChildClicks(this.container);
        new Handler().postDelayed(new DelayedAnswerTask(this.ratingView, this.mode == 5 ? 1 : 2, 6, null), 250L);
    }
}
