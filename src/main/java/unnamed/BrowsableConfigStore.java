/*
 * Holds the application context and a private SharedPreferences file named
 * "default_browsable_config", plus a shared projection of an id column and a browsable column; the
 * static instance field is public and volatile.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowsableConfigStore {
    public static volatile BrowsableConfigStore instance;
    public static final String[] BROWSABLE_COLUMNS = {"_id", "browsable"};
    public final Context context;
    public final SharedPreferences prefs;

    public BrowsableConfigStore(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = context.getSharedPreferences("default_browsable_config", Context.MODE_PRIVATE);
    }
}
