/*
 * Binds a UserInfoRow into an INSERT OR REPLACE on user_info_table, so a row whose account name
 * and type already exist overwrites the stored one.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class UserInfoInsertAdapter extends InsertionAdapter {
    public UserInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    protected final void bind(final SupportSQLiteStatement statement, final Object o) {
        // Placeholders 1 to 3 follow the column order in createQuery.
        final UserInfoRow row = (UserInfoRow)o;
        final Object accountName = row.accountName;
        // A null field binds SQL NULL; any other value is cast to String.
        if (accountName == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, (String)accountName);
        }
        final Object accountType = row.accountType;
        if (accountType == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, (String)accountType);
        }
        // The flag is stored as 1 or 0.
        statement.bindLong(3, row.tutorialShown ? 1L : 0L);
    }

    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `user_info_table` (`account_name`,`account_type`,`pin_obfusc_tut_shown`) VALUES (?,?,?)";
    }
}
