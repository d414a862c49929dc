/*
 * Single static helper that resolves a drawable resource id through AppCompat's shared drawable
 * manager for the given context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatDrawableManager;

public final class DrawableUtils {
    public static Drawable getDrawable(Context context, int drawableResId) {
        return AppCompatDrawableManager.get().getDrawable(context, drawableResId);
    }
}
