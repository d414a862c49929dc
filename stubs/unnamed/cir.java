package unnamed;

import android.os.SystemClock;

/** Stands in for Primes' (outside library) clock: a() is the time since boot in milliseconds. */
public class cir {
    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
