/*
 * Room implementation of ReauthDatabase. It registers the two tables for invalidation tracking and
 * builds the SQLite open helper from the configuration Room supplies. It reports no
 * auto-migrations and no type converters for either DAO, and creates each DAO lazily, at most once
 * per database instance.
 */
package com.google.android.libraries.tv.reauth;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.PinDao;
import unnamed.PinInfoDao;
import unnamed.ReauthDatabaseCallback;
import unnamed.UserInfoDao;
import unnamed.UserInfoDaoImpl;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ReauthDatabase_Impl extends ReauthDatabase {
  private volatile PinDao pinInfoDaoImpl;

  private volatile UserInfoDao userInfoDaoImpl;

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so only the two named tables are tracked, with no shadow tables and no
    // views.
    HashMap<String, String> shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "pin_info_table",
        "user_info_table");
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The schema callback and the two fixed strings are passed to RoomOpenHelper unchanged; the
    // helper's file name and context come from the configuration.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new ReauthDatabaseCallback(this), "a3807b240248e43c0f73b071687d3477", "648529ae3cad94fca50a0aa5402b821b");
    Context context = configuration.context;
    String name = configuration.name;
    return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false));
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // A new empty list is returned on each call, so no auto-migrations are declared.
    return new ArrayList<>();
  }

  @Override
  protected final Map getRequiredTypeConverters() {
    HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
    // Each DAO maps to an empty list, so neither one needs a type converter.
    map.put(PinDao.class, Collections.emptyList());
    map.put(UserInfoDao.class, Collections.emptyList());
    return map;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final PinDao pinInfoDao() {
    // The volatile field lets this unlocked read see a fully built DAO. The second null check
    // inside the lock stops two threads that both saw null from creating two instances.
    if (this.pinInfoDaoImpl != null) {
      return this.pinInfoDaoImpl;
    }
    synchronized (this) {
      if (this.pinInfoDaoImpl == null) {
        this.pinInfoDaoImpl = new PinInfoDao(this);
      }
      return this.pinInfoDaoImpl;
    }
  }

  @Override
  public final UserInfoDao userInfoDao() {
    // Same double-checked pattern as pinInfoDao, applied to the user-info DAO.
    if (this.userInfoDaoImpl != null) {
      return this.userInfoDaoImpl;
    }
    synchronized (this) {
      if (this.userInfoDaoImpl == null) {
        this.userInfoDaoImpl = new UserInfoDaoImpl(this);
      }
      return this.userInfoDaoImpl;
    }
  }
}
