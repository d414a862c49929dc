package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.Field;

/**
 * Reads LottieAnimationView's cacheComposition setting, which the library keeps private (it has a
 * setter only); its own asset loading reads the field the same way.
 */
public final class LottieViews {
    private LottieViews() {
    }

    public static boolean cacheComposition(LottieAnimationView view) {
        try {
            Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
