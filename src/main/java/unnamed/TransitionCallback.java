/*
 * Adapts Transition callbacks to one of two actions chosen by kind. For kind 0 the target is a
 * side-panel activity: its window dim is cleared at start, and it is told when its enter
 * transition ends. For any other kind the target is a Runnable run at the end. Cancel, pause and
 * resume do nothing for either kind.
 */
package unnamed;

import android.transition.Transition;

import com.google.android.tvrecommendations.NotificationsSidePanelActivity;

public final class TransitionCallback implements Transition.TransitionListener {
    final Object target;
    private final int kind;

    @Override
    public final void onTransitionCancel(Transition transition) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        switch (this.kind) {
        }
    }

    public TransitionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        switch (this.kind) {
            case 0:
                ((NotificationsSidePanelActivity) this.target).getWindow().setDimAmount(0.0f);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.kind) {
            case 0:
                // Only kind 0 detaches itself, so the activity hook runs once per transition; the
                // Runnable variant stays registered on the transition.
                transition.removeListener(this);
                NotificationsSidePanelActivity.onEnterTransitionEnd((NotificationsSidePanelActivity) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
