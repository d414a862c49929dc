package unnamed;

import android.content.Context;

/** Stands in for the phenotype client library's context holder: the application the flags belong to. */
public final class PhenotypeContext {
    public final Context context;

    public PhenotypeContext(Context context) {
        this.context = context;
    }
}
