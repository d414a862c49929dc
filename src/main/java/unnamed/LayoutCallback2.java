package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Deferred work run once a RecyclerView's item animations have finished (DeferredLayoutTask).
 * onAnimationsFinished, the RecyclerView callback, runs execute.
 */
public interface LayoutCallback2 extends RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
    void execute();

    @Override
    default void onAnimationsFinished() {
        execute();
    }
}
