/*
 * Ends an AtcActivity when a window transition finishes. At transition start it removes the window
 * dim, and at transition end it detaches itself and finishes the activity through AtcActivity's
 * static helper.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionListenerAdapter;

import com.google.android.tvrecommendations.ads.atc.AtcActivity;

public final class AtcTransitionListener extends TransitionListenerAdapter {
    final AtcActivity activity;

    public AtcTransitionListener(AtcActivity atcActivity) {
        this.activity = atcActivity;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        AtcActivity.finishWithoutTransition(activity);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
        activity.getWindow().setDimAmount(0.0f);
    }
}
