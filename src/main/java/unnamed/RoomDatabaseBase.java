package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.List;

/**
 * RoomDatabase under its shrunk name, with the members that the open delegate (ReauthDatabaseCallback,
 * kept outside the database class) reaches.
 */
public abstract class RoomDatabaseBase extends RoomDatabase {
  /** RoomDatabase's callbacks, as init set them. */
  public List<? extends RoomDatabase.Callback> callbacks;
  /** The database the open delegate opened last. */
  public volatile SupportSQLiteDatabase sqlDatabase;

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    callbacks = mCallbacks;
  }

  /** Makes db the open database and starts invalidation tracking on it. */
  public final void initInvalidationTracker(SupportSQLiteDatabase db) {
    mDatabase = db;
    internalInitInvalidationTracker(db);
  }

  /** Room generates this per database; the shrunk build dropped it and nothing calls it. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables");
  }
}
