/*
 * Room open-helper delegate for schema version 3, with two tables keyed by account name and type.
 * pin_info_table holds PIN length, hash and a rapt with its timestamp, and user_info_table holds a
 * tutorial-shown flag. createAllTables builds both tables and records an identity hash.
 * onValidateSchema compares the live tables against the expected columns. onOpen stores the handle
 * on ReauthDatabase_Impl and starts its invalidation tracker before notifying the registered
 * callbacks. The callbacks list of the wrapped database may be null and is checked before each
 * use.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.libraries.tv.reauth.ReauthDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ReauthDatabaseCallback extends RoomOpenHelper.Delegate {
   final  ReauthDatabase_Impl database;

    public ReauthDatabaseCallback(final  ReauthDatabase_Impl impl) {
        // Schema version 3; RoomOpenHelper compares it with the stored version to decide between
        // creating, migrating or simply opening.
        super(3);
        this.database = impl;
    }

    @Override
    public final void createAllTables(final SupportSQLiteDatabase db) {
        // Composite primary key on account name and type; pin_hash and rapt may be null but
        // rapt_timestamp_millis may not. IF NOT EXISTS makes a repeated call harmless.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pin_info_table` (`account_name` TEXT NOT NULL, `account_type` TEXT NOT NULL, `pin_length` INTEGER NOT NULL, `pin_hash` TEXT, `rapt` TEXT, `rapt_timestamp_millis` INTEGER NOT NULL, PRIMARY KEY(`account_name`, `account_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_info_table` (`account_name` TEXT NOT NULL, `account_type` TEXT NOT NULL, `pin_obfusc_tut_shown` INTEGER NOT NULL, PRIMARY KEY(`account_name`, `account_type`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed id 42; Room checks it on open to detect a
        // changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3807b240248e43c0f73b071687d3477')");
    }

    @Override
    public final void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `pin_info_table`");
        db.execSQL("DROP TABLE IF EXISTS `user_info_table`");
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
        }
    }

    @Override
    public final void onOpen(final SupportSQLiteDatabase db) {
        // The handle is assigned before the invalidation tracker starts and before the callbacks
        // run, so both see the open database.
        this.database.sqlDatabase = db;
        this.database.initInvalidationTracker(db);
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((RoomDatabase.Callback)iterator.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers before any migration alters the tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onCreate(final SupportSQLiteDatabase db) {
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
        }
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> hashMap = new HashMap<String, TableInfo.Column>(6);
        // The Column arguments are name, type, not-null, primary-key position and default value.
        // Positions 1 and 2 follow PRIMARY KEY(account_name, account_type), and 0 means the column
        // is not in the key.
        hashMap.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 1, null, 1));
        hashMap.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 2, null, 1));
        hashMap.put("pin_length", new TableInfo.Column("pin_length", "INTEGER", true, 0, null, 1));
        // Not-null is false here to match the nullable pin_hash column in createAllTables.
        hashMap.put("pin_hash", new TableInfo.Column("pin_hash", "TEXT", false, 0, null, 1));
        hashMap.put("rapt", new TableInfo.Column("rapt", "TEXT", false, 0, null, 1));
        hashMap.put("rapt_timestamp_millis", new TableInfo.Column("rapt_timestamp_millis", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so an extra one on disk fails validation.
        final HashSet<TableInfo.ForeignKey> set = new HashSet<>(0);
        final HashSet<TableInfo.Index> set2 = new HashSet<>(0);
        final TableInfo expected = new TableInfo("pin_info_table", hashMap, set, set2);
        final TableInfo found = TableInfo.read(db, "pin_info_table");
        // Any difference in columns, foreign keys or indices gives an invalid result that carries
        // both descriptions.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "pin_info_table(com.google.android.libraries.tv.reauth.PinInfo).\n Expected:\n" + expected.toString() + "\n Found:\n" + found.toString());
        }
        final HashMap<String, TableInfo.Column> hashMap2 = new HashMap<String, TableInfo.Column>(3);
        hashMap2.put("account_name", new TableInfo.Column("account_name", "TEXT", true, 1, null, 1));
        hashMap2.put("account_type", new TableInfo.Column("account_type", "TEXT", true, 2, null, 1));
        hashMap2.put("pin_obfusc_tut_shown", new TableInfo.Column("pin_obfusc_tut_shown", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> set3 = new HashSet<>(0);
        final HashSet<TableInfo.Index> set4 = new HashSet<>(0);
        final TableInfo expectedUserInfo = new TableInfo("user_info_table", hashMap2, set3, set4);
        final TableInfo foundUserInfo = TableInfo.read(db, "user_info_table");
        if (!expectedUserInfo.equals(foundUserInfo)) {
            return new RoomOpenHelper.ValidationResult(false, "user_info_table(com.google.android.libraries.tv.reauth.UserInfo).\n Expected:\n" + expectedUserInfo.toString() + "\n Found:\n" + foundUserInfo.toString());
        }
        // A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, (String)null);
    }
}
