package unnamed;

import android.os.Build;

/**
 * Window-bounds helper of TransientBar (Material WindowUtils-like). Its bounds code is inlined in
 * TaskRunnable 11, which reads version first.
 */
final class ScreenBounds {
  /** SDK level the bounds are read for: WindowMetrics from 30 on, Display.getRealSize before. */
  static final int version = Build.VERSION.SDK_INT;
}
