package unnamed;

import com.google.common.util.concurrent.SettableFuture;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Stands in for the performance-monitoring library's delayed sample: ActionRunnable kind 3 takes a
 * Sample from sampleSupplier and completes result with converter's value for it (0 when the
 * sample is absent or taking it fails).
 */
public final class SampleTask {
    public final SettableFuture<Object> result = SettableFuture.create();
    public final Function<Float, Object> converter;
    public final Supplier<Sample> sampleSupplier;

    public SampleTask(Supplier<Sample> sampleSupplier, Function<Float, Object> converter) {
        this.sampleSupplier = sampleSupplier;
        this.converter = converter;
    }
}
