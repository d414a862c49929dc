/*
 * Reusable statement that deletes an account's PIN row; the caller binds the account name first,
 * then the account type.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class PinInfoDeleteQuery extends SharedSQLiteStatement
{
    public PinInfoDeleteQuery(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public final String createQuery() {
        return "DELETE FROM pin_info_table WHERE account_name=? AND account_type=?";
    }
}
