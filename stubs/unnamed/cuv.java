package unnamed;

import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stands in for Primes' (outside library) Clearcut metric transmitter: transforms each metric with
 * the settings' transformer and hands it to the Clearcut snapshot transmitter for the settings'
 * package. option is Primes' optional switch passed by the app (kept, not interpreted here).
 */
public final class cuv implements cum {
    private final Context context;
    public final efn option;
    private final cuu settings;
    private final ClearcutMetricSnapshotTransmitter transmitter;

    public cuv(Context context, efn option, cuu settings, ClearcutMetricSnapshotTransmitter transmitter) {
        this.context = context;
        this.option = option;
        this.settings = settings;
        this.transmitter = transmitter;
    }

    @Override
    public ListenableFuture b(fcg metric) {
        return this.transmitter.send(this.context, this.settings.packageName,
                this.settings.transformer.a(metric));
    }
}
