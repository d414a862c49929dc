package com.google.android.tvrecommendations;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.google.android.tvrecommendations";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "noGmsCore";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
