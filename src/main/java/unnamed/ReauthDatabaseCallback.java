package unnamed;

import com.google.android.libraries.tv.reauth.ReauthDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ReauthDatabaseCallback extends DatabaseOpenDelegate {
   final  ReauthDatabase_Impl database;

    public ReauthDatabaseCallback(final  ReauthDatabase_Impl impl) {
        super(3);
        this.database = impl;
    }

    @Override
    public final void onCreate(final SqlDatabase db) {
        db.execSql("CREATE TABLE IF NOT EXISTS `pin_info_table` (`account_name` TEXT NOT NULL, `account_type` TEXT NOT NULL, `pin_length` INTEGER NOT NULL, `pin_hash` TEXT, `rapt` TEXT, `rapt_timestamp_millis` INTEGER NOT NULL, PRIMARY KEY(`account_name`, `account_type`))");
        db.execSql("CREATE TABLE IF NOT EXISTS `user_info_table` (`account_name` TEXT NOT NULL, `account_type` TEXT NOT NULL, `pin_obfusc_tut_shown` INTEGER NOT NULL, PRIMARY KEY(`account_name`, `account_type`))");
        db.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3807b240248e43c0f73b071687d3477')");
    }

    @Override
    public final void dropAllTables(final SqlDatabase db) {
        db.execSql("DROP TABLE IF EXISTS `pin_info_table`");
        db.execSql("DROP TABLE IF EXISTS `user_info_table`");
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
        }
    }

    @Override
    public final void onOpen(final SqlDatabase db) {
        this.database.sqlDatabase = db;
        this.database.initInvalidationTracker(db);
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                ((DatabaseCallback)iterator.next()).onOpen(db);
            }
        }
    }

    @Override
    public final void onPreMigrate(final SqlDatabase db) {
        DbUtil.prepareForMigration(db);
    }

    @Override
    public final void onPostMigrate() {
        final List callbacks = this.database.callbacks;
        if (callbacks != null) {
            final Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                iterator.next();
            }
        }
    }

    @Override
    public final ValidationResult validateMigration(final SqlDatabase db) {
        final HashMap<String, ColumnSchema> hashMap = new HashMap<String, ColumnSchema>(6);
        hashMap.put("account_name", new ColumnSchema("account_name", "TEXT", true, 1, null, 1));
        hashMap.put("account_type", new ColumnSchema("account_type", "TEXT", true, 2, null, 1));
        hashMap.put("pin_length", new ColumnSchema("pin_length", "INTEGER", true, 0, null, 1));
        hashMap.put("pin_hash", new ColumnSchema("pin_hash", "TEXT", false, 0, null, 1));
        hashMap.put("rapt", new ColumnSchema("rapt", "TEXT", false, 0, null, 1));
        hashMap.put("rapt_timestamp_millis", new ColumnSchema("rapt_timestamp_millis", "INTEGER", true, 0, null, 1));
        final HashSet<Object> set = new HashSet<Object>(0);
        final HashSet<Object> set2 = new HashSet<Object>(0);
        final TableSchema expected = new TableSchema("pin_info_table", hashMap, set, set2);
        final TableSchema found = TableSchemaReader.read(db, "pin_info_table");
        if (!expected.equals(found)) {
            return new ValidationResult(false, "pin_info_table(com.google.android.libraries.tv.reauth.PinInfo).\n Expected:\n" + expected.toString() + "\n Found:\n" + found.toString());
        }
        final HashMap<String, ColumnSchema> hashMap2 = new HashMap<String, ColumnSchema>(3);
        hashMap2.put("account_name", new ColumnSchema("account_name", "TEXT", true, 1, null, 1));
        hashMap2.put("account_type", new ColumnSchema("account_type", "TEXT", true, 2, null, 1));
        hashMap2.put("pin_obfusc_tut_shown", new ColumnSchema("pin_obfusc_tut_shown", "INTEGER", true, 0, null, 1));
        final HashSet<Object> set3 = new HashSet<Object>(0);
        final HashSet<Object> set4 = new HashSet<Object>(0);
        final TableSchema expectedUserInfo = new TableSchema("user_info_table", hashMap2, set3, set4);
        final TableSchema foundUserInfo = TableSchemaReader.read(db, "user_info_table");
        if (!expectedUserInfo.equals(foundUserInfo)) {
            return new ValidationResult(false, "user_info_table(com.google.android.libraries.tv.reauth.UserInfo).\n Expected:\n" + expectedUserInfo.toString() + "\n Found:\n" + foundUserInfo.toString());
        }
        return new ValidationResult(true, (String)null);
    }
}
