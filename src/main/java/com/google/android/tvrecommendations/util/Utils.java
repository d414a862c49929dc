/*
 * Renders a bundle's keys and values as one line of text, and reports whether the system's
 * available features include the custom launcher feature; the two helpers share no state.
 */
package com.google.android.tvrecommendations.util;

import android.content.Context;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

/** Utility functions. */
public class Utils {

  private static final String CUSTOM_LAUNCHER_FEATURE = "com.google.android.tv.custom_launcher";

  public static String bundleToString(BaseBundle bundle) {
    if (bundle == null) {
      return null;
    }
    // Example: a Bundle holding key "a" with value 1 yields "Bundle{ a=1 }", and an empty one
    // yields "Bundle{ }".
    StringBuilder string = new StringBuilder(bundle.getClass().getSimpleName());
    string.append('{');
    for (String key : bundle.keySet()) {
      string.append(' ').append(key).append('=').append(bundle.get(key));
    }
    string.append(" }");

    return string.toString();
  }

  /**
   * Checks whether the device has the custom launcher feature.
   *
   * @return whether this device declares the custom launcher feature.
   */
  public static boolean hasCustomLauncherFeature(Context context) {
    PackageManager pm = context.getPackageManager();

    FeatureInfo[] features = pm.getSystemAvailableFeatures();
    // A null feature array counts as the feature being absent.
    if (features == null) {
      return false;
    }

    for (FeatureInfo feature : features) {
      // Calling equals on the constant means an entry with a null name is simply skipped.
      if (CUSTOM_LAUNCHER_FEATURE.equals(feature.name)) {
        return true;
      }
    }

    return false;
  }
}
