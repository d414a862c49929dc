package unnamed;

import android.os.SystemClock;

/** The survey controller's clock: time since boot, which wall-clock changes don't move. */
public class SurveyClock {
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
