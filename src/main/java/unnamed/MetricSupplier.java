/*
 * Provides values through one ghp implementation whose a() result depends on the kind fixed at
 * construction. Kind 0 unwraps an optional extension supplier, 1 wraps the source's value in a
 * one-element set, 2 casts it, and 3 and any unlisted kind return the source itself. Kind 4 builds
 * a transmitter from a Context, and kinds 5 to 9 read a boolean setting through ContextHolder and
 * build a configuration from it. Outside tests, kind 4 and kinds 5 to 9 build a new object on
 * every call.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

public final class MetricSupplier implements ghp {
    private final int kind;
    public final Object source;

    public MetricSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                cma provider = (cma) this.source;
                // Returns null when provider.a().f() is false or the present cor has no extension
                // supplier; provider.a() is called anew for each of these reads.
                if (!provider.a().f() || ((cor) provider.a().b()).b() == null) {
                    return null;
                }
                ghp extensionSupplier = ((cor) provider.a().b()).b();
                return (gui) extensionSupplier.a();
            }
            case 1:
                // ImmutableSet.of rejects null elements, so a null value from the source throws
                // NullPointerException.
                return com.google.common.collect.ImmutableSet.of(((ghp) this.source).a());
            case 2:
                return (ctl) ((ghp) this.source).a();
            case 3:
                return this.source;
            case 4: {
                // Under tests cum.b is returned instead of building a transmitter.
                if (BootUtils.isRunningInTest()) {
                    return cum.b;
                }
                Context context = (Context) this.source;
                cud transformer = cud.b;
                cug ratePermilleType = cug.b;
                cup policy = cup.b;
                // The application context and its package name are used, not the context passed
                // in.
                Context applicationContext = context.getApplicationContext();
                return new cuv(applicationContext, efn.h(false),
                        new cuu(applicationContext.getPackageName(), transformer, ratePermilleType, policy),
                        new ClearcutMetricSnapshotTransmitter());
            }
            case 5: {
                Object resolver = ((ContextHolder) this.source).contentResolver;
                csx builder = csy.c();
                boolean enabled = ContextHolder.getBoolean((ContentResolver) resolver,
                        "tvrecommendations:primes_package_stats_metric_enabled");
                // Kinds 5 and 6 map the setting to a status: 3 when enabled, 2 otherwise.
                int status = 2;
                if (enabled) {
                    status = 3;
                }
                builder.c = status;
                return builder.a();
            }
            case 6: {
                Object resolver = ((ContextHolder) this.source).contentResolver;
                csa builder = crk.c();
                int status = 2;
                if (ContextHolder.getBoolean((ContentResolver) resolver,
                        "tvrecommendations:primes_memory_metric_enabled")) {
                    status = 3;
                }
                builder.a = status;
                return builder.d();
            }
            case 7: {
                // Kinds 7 to 9 pass the setting to the builder directly instead of mapping it to a
                // status.
                ContextHolder contextHolder = (ContextHolder) this.source;
                ctc builder = cpl.c();
                builder.d(ContextHolder.getBoolean((ContentResolver) contextHolder.contentResolver,
                        "tvrecommendations:primes_crash_metric_enabled"));
                return builder.c();
            }
            case 8: {
                ContextHolder contextHolder = (ContextHolder) this.source;
                ctc builder = ctd.c();
                builder.b(ContextHolder.getBoolean((ContentResolver) contextHolder.contentResolver,
                        "tvrecommendations:primes_timer_metric_enabled"));
                return builder.a();
            }
            case 9: {
                ContextHolder contextHolder = (ContextHolder) this.source;
                csa builder = csb.c();
                builder.c(ContextHolder.getBoolean((ContentResolver) contextHolder.contentResolver,
                        "tvrecommendations:primes_network_metric_enabled"));
                // Kind 9 also sets b(true) whatever the setting is.
                builder.b(true);
                return builder.a();
            }
            default:
                return this.source;
        }
    }
}
