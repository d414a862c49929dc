package unnamed;

import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;

/**
 * Base of the side panel's item animator: keeps the holders whose remove animation is running, and
 * reports the end of all animations once none is left (ItemRemoveAnimatorListener ends each one).
 */
public abstract class NotificationsPanelOwner extends SimpleItemAnimator {
    public final ArrayList<AnimatedHolder> removeAnimations = new ArrayList<>();

    public final void dispatchFinishedIfDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }
}
