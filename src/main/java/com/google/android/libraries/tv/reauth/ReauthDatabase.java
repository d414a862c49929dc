package com.google.android.libraries.tv.reauth;

import android.content.Context;

import unnamed.PinDao;
import unnamed.UserInfoDao;
import unnamed.ajk;
import unnamed.ajl;
import unnamed.eta;
import unnamed.xj;

public abstract class ReauthDatabase extends ajl {
  public abstract PinDao pinInfoDao();

  public abstract UserInfoDao userInfoDao();

  private static volatile ReauthDatabase instance;

  /**
   * One instance per process, built on the application context; after the first call the context
   * and executor arguments are ignored.
   */
  static synchronized ReauthDatabase getInstance(
      Context context, eta executor) {
    if (instance == null) {
      ajk builder =
          xj.c(context.getApplicationContext(), ReauthDatabase.class,
                  "reauth" + ".db");
      builder.c();
      builder.d(executor);
      builder.b = executor;
      instance = (ReauthDatabase) builder.a();
    }
    return instance;
  }
}
