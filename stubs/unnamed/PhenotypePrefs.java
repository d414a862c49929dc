package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stands in for the phenotype client library's own preferences (values it keeps per config
 * package, e.g. the account a package's flags were read for), private to the app.
 */
public final class PhenotypePrefs {
    private PhenotypePrefs() {
    }

    public static SharedPreferences open(Context context) {
        return context.getSharedPreferences("PhenotypePrefs", Context.MODE_PRIVATE);
    }
}
