/*
 * Runs one of two actions when its listener event fires, chosen by the kind given at construction.
 * Kind 0 casts the owner to TvNotificationManager and refreshes its packages. Any other kind casts
 * the owner to a Context and checks foreground state through ForegroundActivityTrackerJobService.
 */
package unnamed;

import android.content.Context;

import com.google.android.tvrecommendations.ForegroundActivityTrackerJobService;

public final class ForegroundTrackerCallback implements InputListener {
    public final Object owner;
    private final int kind;

    public ForegroundTrackerCallback(Object tvNotificationManager, int i) {
        this.kind = i;
        this.owner = tvNotificationManager;
    }

    @Override
    public final void onEvent() {
        int i = this.kind;
        if(i != 0){
            Context context = (Context) this.owner;
            ForegroundActivityTrackerJobService.checkForegroundState(context);
            return;
        }
        TvNotificationManager tvNotificationManager = (TvNotificationManager) this.owner;
        tvNotificationManager.refreshPackages();
    }
}
