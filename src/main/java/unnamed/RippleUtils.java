/*
 * Checks a ripple ColorStateList before use, replacing null with a transparent list.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public final class RippleUtils {
    public static final int DEFAULT_COLOR;
    private static final int[] ENABLED_PRESSED_STATE;
    static final String TAG;

    static {
        ENABLED_PRESSED_STATE = new int[]{16842910, 16842919};
        TAG = RippleUtils.class.getSimpleName();
        DEFAULT_COLOR = 0;
    }

    private RippleUtils() {
    }

    public static ColorStateList sanitizeRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // Warns only on API 27 and older when the default color has zero alpha but the
            // ENABLED_PRESSED_STATE color does not; the list is still returned unchanged.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // An int of 0 has zero alpha, so the replacement is fully transparent.
        return ColorStateList.valueOf(0);
    }
}
