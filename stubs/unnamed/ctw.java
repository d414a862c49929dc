package unnamed;

import android.content.Context;

import java.util.Random;
import java.util.concurrent.Executor;

/**
 * Stands in for Primes' (outside library) metric rate limiter and sampler: b tells whether sampling is on, c is
 * the per-second rate state, a_2 draws the samples.
 */
public final class ctw {
    public final boolean b;
    public final ctu c;
    public final Sampler a_2;

    public ctw(Context context, Executor executor, ctz config, fmp lazy, boolean enabled, efn option,
            ghp extensionSupplier) {
        this.b = enabled;
        this.c = new ctu(() -> config.a, new cir());
        this.a_2 = new Sampler(config.b);
    }

    /**
     * Random sampling by rate in per mille: a kept metric's snapshot carries its rate in b, a
     * dropped one carries -1.
     */
    public static final class Sampler {
        private final long defaultRatePermille;
        private final Random random = new Random();

        Sampler(long defaultRatePermille) {
            this.defaultRatePermille = defaultRatePermille;
        }

        /** The sample value for a snapshot feature at the default rate, or -1 when not sampled. */
        public long a(String snapshotFeatureName) {
            return draw(defaultRatePermille);
        }

        /** A snapshot at the given rate (the default one when null). */
        public gvt b(Long sampleRatePermille) {
            return snapshot(draw(sampleRatePermille == null ? defaultRatePermille : sampleRatePermille));
        }

        /** A snapshot at the default rate. */
        public gvt d() {
            return snapshot(draw(defaultRatePermille));
        }

        private long draw(long ratePermille) {
            return random.nextInt(1000) < ratePermille ? ratePermille : -1L;
        }

        private static gvt snapshot(long value) {
            fcb builder = gvt.d.l();
            builder.n();
            gvt sample = (gvt) builder.b;
            sample.b = value;
            sample.a |= 2;
            return (gvt) builder.k();
        }
    }
}
