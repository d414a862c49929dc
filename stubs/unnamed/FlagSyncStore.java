package unnamed;

import android.content.SharedPreferences;

import java.util.Map;

/**
 * Stands in for the phenotype client library's shared-preferences flag store: the flags of the
 * package as last committed, kept in the given preferences, and the client that syncs them.
 */
public final class FlagSyncStore {
    public final SyncClient client;
    private final SharedPreferences preferences;

    public FlagSyncStore(ClientService service, String packageName, SharedPreferences preferences) {
        this.preferences = preferences;
        this.client = new SyncClient(service, packageName, this);
    }

    /** Writes a snapshot's flags (name to Boolean, Long, Double or String value). */
    void commit(Map<String, Object> flags) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Object> flag : flags.entrySet()) {
            Object value = flag.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(flag.getKey(), (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(flag.getKey(), (Long) value);
            } else if (value instanceof Double) {
                editor.putFloat(flag.getKey(), ((Double) value).floatValue());
            } else if (value != null) {
                editor.putString(flag.getKey(), value.toString());
            }
        }
        editor.apply();
    }
}
