package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default preferences (foreground activity, boot and screen state, dreaming), under
 * the names callers use.
 */
public final class Prefs {
  private Prefs() {}

  public static SharedPreferences get(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context);
  }

  public static SharedPreferences getPrefs(Context context) {
    return get(context);
  }

  public static SharedPreferences getPreferences(Context context) {
    return get(context);
  }

  public static SharedPreferences getSharedPrefs(Context context) {
    return get(context);
  }
}
