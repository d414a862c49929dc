package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Utilities class for getting the list of whitelisted packages.
 *
 * <p>The whitelist consists of configured packages, system packages, GMS core, and packages
 * configured by TV partners.
 */
public final class NotificationWhitelist {

  private static final ImmutableList gmsPackages = ImmutableList.of("com.google.android.gms");

  /**
   * Gets the list of whitelisted packages.
   *
   * <p>The whitelist consists of configured packages, system packages, GMS core, and packages
   * configured by TV partners.
   */
  public static List getWhitelistedPackages(Context context) {
    // We're collecting package names into a set because there may be duplicates.
    HashSet whitelistedPackages = new HashSet<>();

    // Must run before getStringList reads the packages configured in Gservices.
    GservicesConfig.getInstance();
    whitelistedPackages
        .addAll(
            GservicesConfig.getStringList(
                context.getContentResolver(), "tvlauncher:notifications_whitelisted_packages"));

    // System and OEM names share one set; the outer set then removes duplicates across all
    // sources.
    HashSet systemAndOemPackages = new HashSet<>();
    systemAndOemPackages.addAll(SystemPackageList.systemPackages);
    systemAndOemPackages.addAll(
        OemConfigManager.getInstance(context).configData.notificationPackages);
    whitelistedPackages.addAll(new ArrayList<>(systemAndOemPackages));
    whitelistedPackages.addAll(gmsPackages);
    // The returned order follows HashSet iteration and is unspecified, so callers should only test
    // membership.
    return new ArrayList<>(whitelistedPackages);
  }
}
