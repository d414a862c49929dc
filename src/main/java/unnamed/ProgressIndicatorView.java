package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar that hides in a step (Material's progress-indicator hide step): TaskRunnable
 * kind 10 hides the current drawable (an IndicatorDrawable), animated, and makes the view
 * invisible once neither drawable is visible any more; kind 9 calls hideNow.
 */
public class ProgressIndicatorView extends ProgressBar {
    public ProgressIndicatorView(Context context) {
        super(context);
    }

    /** Runs the hide step at once. */
    public void hideNow() {
        new TaskRunnable(this, 10).run();
    }
}
