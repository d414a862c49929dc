package unnamed;

import android.app.Activity;

/** A player shown in an activity; ActionRunnable kind 18 marks it finishing and finishes the activity. */
public final class PlayerScreen {
    public final Activity activity;
    /** Set before the activity finishes, so code run while finishing can see it. */
    public boolean finishing;

    public PlayerScreen(Activity activity) {
        this.activity = activity;
    }
}
