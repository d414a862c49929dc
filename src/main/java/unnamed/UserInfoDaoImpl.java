/*
 * DAO implementation holding the Room database and an insert adapter for user_info_table rows,
 * built on that same database.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UserInfoDaoImpl implements UserInfoDao
{
    public final InsertionAdapter insertAdapter;
    public final RoomDatabase database;
    
    public UserInfoDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new UserInfoInsertAdapter(database);
    }
}
