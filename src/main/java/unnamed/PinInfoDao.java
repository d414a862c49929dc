/*
 * Room DAO for the PIN table; it holds the database and a reusable insert adapter that
 * PinCacheTask uses.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class PinInfoDao implements PinDao
{
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    
    public PinInfoDao(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PinInfoInsertAdapter(database);
        new PinInfoDeleteQuery(database);
    }
}
