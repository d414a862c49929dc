package com.google.android.tvrecommendations.util;

import android.os.Build;

/** Wrapper class for helper methods to check version of the SDK. */
public class SdkVersionUtils {

  /**
   * Exact match only: false on O_MR1 and later.
   */
  public static boolean isO() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O;
  }

  /**
   * Exact match only.
   */
  public static boolean isOMr1() {
    return Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
  }
}
