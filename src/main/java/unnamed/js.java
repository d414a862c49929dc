package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

/** IntentCompat under its shrunk name (the type-checked parcelable read of core 1.10+). */
public final class js {
  private js() {}

  /** The extra when it is an instance of clazz, else null. */
  @SuppressWarnings("deprecation")
  public static <T> T c(Intent intent, String name, Class<T> clazz) {
    if (Build.VERSION.SDK_INT >= 34) {
      return intent.getParcelableExtra(name, clazz);
    }
    Parcelable extra = intent.getParcelableExtra(name);
    return clazz.isInstance(extra) ? clazz.cast(extra) : null;
  }
}
