package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.core.graphics.drawable.DrawableCompat;

/** Tints survey icons with an already resolved color (see RatingView.getColor). */
public final class TintUtils {
    private TintUtils() {
    }

    /** Returns a mutated, tinted wrapper, so other users of the same resource keep their color. */
    public static Drawable tintDrawable(Drawable drawable, Context context, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static void tintImageView(ImageView imageView, Context context, int color) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            imageView.setImageDrawable(tintDrawable(drawable, context, color));
        }
    }
}
