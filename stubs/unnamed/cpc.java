package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Stands in for Primes' (outside library) application info added to every metric: a the Context, b the package
 * name, c the process name, d the version name, e supplies the app's own storage figure (Long),
 * f supplies the component prefix (cmi) or is null, g supplies whether a metric may name its
 * process by suffix (Boolean), h the variant (stored plus one), i gives the data directory.
 */
public final class cpc {
    public final Context a;
    public final String b;
    public final String c;
    public final String d;
    public final ghp e;
    public final efu f;
    public final ghp g;
    public final int h;
    public final Dir i;

    public cpc(Context context, String packageName, String processName, String versionName, ghp storageFigure,
            efu componentSupplier, ghp processSuffixEnabled, int variant, Dir dataDir) {
        this.a = context;
        this.b = packageName;
        this.c = processName;
        this.d = versionName;
        this.e = storageFigure;
        this.f = componentSupplier;
        this.g = processSuffixEnabled;
        this.h = variant;
        this.i = dataDir;
    }

    /** The directory whose free space is reported. */
    public interface Dir {
        File e();
    }
}
