/*
 * Room database holding PIN info and user info, each reached through its own DAO. getInstance
 * builds one shared instance from the application context on the first call and returns that same
 * instance afterwards.
 */
package com.google.android.libraries.tv.reauth;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import unnamed.PinDao;
import unnamed.UserInfoDao;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import unnamed.RoomDatabaseBase;

public abstract class ReauthDatabase extends RoomDatabaseBase {
  public abstract PinDao pinInfoDao();

  public abstract UserInfoDao userInfoDao();

  private static volatile ReauthDatabase instance;

  static synchronized ReauthDatabase getInstance(
      Context context, ListeningExecutorService executor) {
    // The context and executor arguments only take effect on the first call; later calls ignore
    // them.
    if (instance == null) {
      RoomDatabase.Builder<ReauthDatabase> builder =
          Room.databaseBuilder(context.getApplicationContext(), ReauthDatabase.class,
                  "reauth" + ".db");
      // When no migration path exists, the database file is recreated, which drops any stored PIN
      // and user rows.
      builder.fallbackToDestructiveMigration();
      builder.setQueryExecutor(executor);
      builder.setTransactionExecutor(executor);
      instance = (ReauthDatabase) builder.build();
    }
    return instance;
  }
}
