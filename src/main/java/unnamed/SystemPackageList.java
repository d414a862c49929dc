/*
 * Holds the fixed system package names that NotificationWhitelist merges into its result.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** System package names included in the notification whitelist. */
final class SystemPackageList {

  /**
   * copyOf keeps this order and removes no duplicates; the whitelist builder dedupes through a
   * HashSet.
   */
  public static final ImmutableList systemPackages = ImmutableList.copyOf(new Object[] {"android", "com.android.shell",
      "com.android.systemui", "com.google.android.katniss",
      "com.google.android.permissioncontroller", "com.google.android.tungsten.setupwraith",
      "com.google.android.tv",
      "com.google.android.tv.bugreportsender", "com.google.android.tv.dfuservice",
      "com.google.android.tv.remote.service",
      "com.google.android.tvlauncher", "com.google.android.tvrecommendations"});
}
