/*
 * Reads the version name and version code of an installed package from PackageManager, logging and
 * returning "unknown" or 0 when the package is not found.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

/** Utility functions for package information. */
public class PackageUtils {

  private static final String TAG = "PackageUtils";

  public static String getApplicationVersionName(Context context, String packageName) {

    String packageVersion = "unknown";

    try {
      PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
      // A package with a null version name keeps the "unknown" default.
      if (pi.versionName != null) {
        packageVersion = pi.versionName;
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Could not retrieve application version name", e);
    }

    return packageVersion;
  }

  public static long getApplicationVersionCode(Context context, String packageName) {

    long packageVersionCode = 0;

    try {
      PackageInfo pi = context.getPackageManager().getPackageInfo(packageName, 0);
      // On P and newer, getLongVersionCode() combines the major version in the high 32 bits with
      // versionCode; older releases only have the int versionCode.
      packageVersionCode =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pi.getLongVersionCode() : pi.versionCode;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "Could not retrieve application version code", e);
    }

    return packageVersionCode;
  }
}
