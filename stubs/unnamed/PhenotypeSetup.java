package unnamed;

import android.content.Context;

import com.google.android.libraries.phenotype.client.Flag;

/**
 * Stands in for the phenotype client library's start-up call: lets the process's flags read the
 * settings provider through the application. Without Play services no registration with the
 * phenotype service happens, so every flag gives what the settings provider sets, else its default.
 */
public final class PhenotypeSetup {
    private PhenotypeSetup() {
    }

    public static void initialize(Context context) {
        Flag.init(context);
    }
}
