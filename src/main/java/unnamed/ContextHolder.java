package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds what its callers read from a context: the context itself, its content resolver (for the
 * Gservices reads), or a package manager (for installer lookups). Fields are typed Object because
 * each constructor fills only some of them; read only what the constructor used set.
 *
 * <p>getBoolean and isFeatureEnabled read a Gservices setting as a boolean ("1", "true", "t",
 * "on", "yes", "y" and their opposites, in any case), false when the setting is missing or reads as
 * neither.
 */
public final class ContextHolder {
  private static final Pattern TRUE =
      Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);

  public final Object context;
  public final Object contentResolver;
  public final Object packageManager;

  /** The second argument is never read; callers pass null. */
  public ContextHolder(Context context, Object unused) {
    this.context = context;
    this.contentResolver = context.getContentResolver();
    this.packageManager = null;
  }

  /** The feedback library's shared holder; the three further arguments are never read. */
  public ContextHolder(Context context, Object unused1, Object unused2, Object unused3) {
    this(context, null);
  }

  public ContextHolder(PackageManager packageManager) {
    this.context = null;
    this.contentResolver = null;
    this.packageManager = packageManager;
  }

  /** A holder of the application context. */
  public static ContextHolder of(Context context) {
    return new ContextHolder(context.getApplicationContext(), null);
  }

  /** The package that installed packageName; throws IllegalArgumentException for an unknown one. */
  public String getInstallerName(String packageName) {
    return ((PackageManager) packageManager).getInstallerPackageName(packageName);
  }

  /** getInstallerName under the name other callers use. */
  public String getInstallerPackageName(String packageName) {
    return getInstallerName(packageName);
  }

  /** The packages installed for the current user. */
  public List<PackageInfo> getInstalledPackages() {
    return ((PackageManager) packageManager).getInstalledPackages(0);
  }

  public static boolean getBoolean(ContentResolver contentResolver, String key) {
    String value = GservicesReader.getString(contentResolver, key, null);
    return value != null && TRUE.matcher(value).matches();
  }

  public static boolean isFeatureEnabled(ContentResolver contentResolver, String key) {
    return getBoolean(contentResolver, key);
  }
}
