package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/** Id counters kept in WorkManager's preference table, one per key. */
public final class IdSequences {

    private IdSequences() {
    }

    /** Returns the stored id for the key (0 when none) and stores the one after it. */
    public static int nextId(final WorkDatabase database, final String key) {
        final Long stored = database.preferenceDao().getLongValue(key);
        final int id = stored == null ? 0 : stored.intValue();
        storeId(database, key, id == Integer.MAX_VALUE ? 0 : id + 1);
        return id;
    }

    public static void storeId(final WorkDatabase database, final String key, final int value) {
        database.preferenceDao().insertPreference(new Preference(key, (long) value));
    }
}
