/*
 * Binds a PinInfo into an insert-or-replace statement for the PIN table. Because of OR REPLACE, a
 * row that clashes with an existing row on a uniqueness constraint replaces that row instead of
 * failing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

final class PinInfoInsertAdapter extends InsertionAdapter
{
    public PinInfoInsertAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    protected final String createQuery() {
        return "INSERT OR REPLACE INTO `pin_info_table` (`account_name`,`account_type`,`pin_length`,`pin_hash`,`rapt`,`rapt_timestamp_millis`) VALUES (?,?,?,?,?,?)";
    }
    
    @Override
    protected final void bind(final SupportSQLiteStatement bindableStatement, final Object o) {
        // Indexes 1 to 6 follow the column list in createQuery, so pin_length is 3 and pin_hash is
        // 4, the reverse of their order in the PinInfo constructor. Each null string field is
        // bound with bindNull instead of bindString.
        final PinInfo pinInfo = (PinInfo)o;
        final String accountName = pinInfo.accountName;
        if (accountName == null) {
            bindableStatement.bindNull(1);
        }
        else {
            bindableStatement.bindString(1, accountName);
        }
        final String accountType = pinInfo.accountType;
        if (accountType == null) {
            bindableStatement.bindNull(2);
        }
        else {
            bindableStatement.bindString(2, accountType);
        }
        bindableStatement.bindLong(3, (long)pinInfo.pinLength);
        final String pinHash = pinInfo.pinHash;
        if (pinHash == null) {
            bindableStatement.bindNull(4);
        }
        else {
            bindableStatement.bindString(4, pinHash);
        }
        final String rapt = pinInfo.rapt;
        if (rapt == null) {
            bindableStatement.bindNull(5);
        }
        else {
            bindableStatement.bindString(5, rapt);
        }
        bindableStatement.bindLong(6, pinInfo.raptTimestampMillis);
    }
}
