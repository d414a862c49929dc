/*
 * Turns an array of style resources into one layered window background. Each style's background
 * drawable is looked up once, and its constant state is then reused from the shared cache on later
 * builds. The layers follow the order of the styles array, so the first style becomes the lowest
 * layer.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a BackgroundDrawable from the android:background of each of the styles, bottom to top;
 * the cache keeps each style's background for later builds.
 */
public final class Backgrounds {
    private final int[] styles;
    private final Context context;
    private final LruCache cache;

    private Backgrounds(int[] styles, Context context, LruCache cache) {
        this.styles = styles;
        this.context = context;
        this.cache = cache;
    }

    public static Backgrounds builder(int[] styles, Context context, LruCache cache) {
        return new Backgrounds(styles, context, cache);
    }

    public BackgroundDrawable build() {
        List<Drawable> layers = new ArrayList<>();
        for (int style : styles) {
            // The cache key is the style id boxed as an Integer, and a hit skips the theme lookup
            // entirely.
            Drawable.ConstantState state = (Drawable.ConstantState) cache.get(style);
            if (state == null) {
                TypedArray attributes = context.obtainStyledAttributes(style, new int[] {android.R.attr.background});
                Drawable background = attributes.getDrawable(0);
                attributes.recycle();
                // A style with no background, or whose drawable has no shareable state, adds no
                // layer and is not cached, so it is looked up again on every build.
                if (background == null || background.getConstantState() == null) {
                    continue;
                }
                state = background.getConstantState();
                cache.put(style, state);
            }
            // Each build gets a new drawable from the shared state, so two built backgrounds never
            // hold the same Drawable object.
            layers.add(state.newDrawable(context.getResources()));
        }
        // If no style yields a background, the result has zero layers.
        return new BackgroundDrawable(layers.toArray(new Drawable[0]));
    }
}
