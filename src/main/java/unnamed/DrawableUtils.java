package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {
    /**
     * This delegates to the shared DrawableManager instance.
     */
    public static Drawable getDrawable(Context context, int drawableResId) {
        return DrawableManager.getInstance().getDrawable(context, drawableResId);
    }
}
