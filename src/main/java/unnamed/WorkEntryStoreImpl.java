package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A Room-backed {@link WorkEntryStore}: the database its statements run in, and the pooled
 * statement that counts a work id's run attempts.
 */
public abstract class WorkEntryStoreImpl implements WorkEntryStore {
    public final RoomDatabase database;
    public final SharedSQLiteStatement statementPool;

    protected WorkEntryStoreImpl(final RoomDatabase database, final SharedSQLiteStatement statementPool) {
        this.database = database;
        this.statementPool = statementPool;
    }
}
