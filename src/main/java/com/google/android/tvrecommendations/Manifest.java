/*
 * Holds a custom permission name as a string constant.
 */
package com.google.android.tvrecommendations;

public final class Manifest {
  public static final class permission {
    public static final String ROUTE_MARKET_UPDATE = "com.google.android.tv.permission.ROUTE_MARKET_UPDATE";
  }
}
