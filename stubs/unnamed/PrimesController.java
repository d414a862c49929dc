package unnamed;

import android.util.Log;

import java.util.Collection;

/**
 * Stands in for Primes' entry point. Starting it (executor.start()) initialises it on its own
 * thread: it counts the metrics that are configured and the transmitters it would send them
 * through, and logs them; this stand-in measures and sends nothing.
 */
public final class PrimesController {
    private static final String TAG = "Primes";

    public final Thread executor;

    private PrimesController(PrimesSetup setup) {
        this.executor = new Thread(() -> {
            int configured = 0;
            for (VeIdentifier configuration : setup.configurations) {
                if (configuration.isPresent()) {
                    configured++;
                }
            }
            Object transmitters = setup.transmitters.get();
            int transmitterCount = transmitters instanceof Collection ? ((Collection) transmitters).size() : 0;
            Log.i(TAG, "Primes started: " + configured + " metric configurations, "
                    + transmitterCount + " transmitters (stand-in: nothing is measured or sent)");
        }, "Primes-init");
    }

    public static PrimesController create(PrimesSetup setup) {
        return new PrimesController(setup);
    }
}
