/*
 * Animates a view's layout bounds. createBoundsAnimator builds an ObjectAnimator over the BOUNDS
 * property, whose getter and setter call getBounds and setBounds here, and interpolates rectangles
 * with a type-0 RectEvaluator. The null-tolerant helpers let callers pass a possibly null animator
 * straight into a list or an interpolator setup.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.List;

public final class BoundsAnimationUtils {
    private static final BoundsProperty BOUNDS;

    static {
        new DecelerateInterpolator();
        new ScaleProperty();
        new PivotXProperty();
        BOUNDS = new BoundsProperty();
        new AccelerateInterpolator(2.0F);
        new DecelerateInterpolator(3.0F);
    }

    /**
     * Returns null when start equals end, which is why callers pair it with addIfNotNull and
     * setInterpolatorIfNotNull.
     */
    public static Animator createBoundsAnimator(View view, Rect start, Rect end,
            Interpolator interpolator) {
        if (start.equals(end))
            return null;

        ObjectAnimator animator =
                ObjectAnimator.ofObject(view, BOUNDS, new RectEvaluator(0), start, end);
        setInterpolatorIfNotNull(animator, interpolator);
        return animator;
    }

    public static Rect getBounds(View view) {
        Rect rect = new Rect();
        rect.left = view.getLeft();
        rect.top = view.getTop();
        rect.right = view.getRight();
        rect.bottom = view.getBottom();
        return rect;
    }

    public static void addIfNotNull(List<Animator> animators, Animator animator) {
        if (animator != null)
            animators.add(animator);
    }

    /**
     * The offsets shift left and top without resizing, and then right and bottom are set outright.
     * For example, a view with left 10 and bounds.left 30 is offset by 20, which also moves its
     * right edge before setRight overwrites it.
     */
    public static void setBounds(View view, Rect bounds) {
        view.offsetLeftAndRight(bounds.left - view.getLeft());
        view.offsetTopAndBottom(bounds.top - view.getTop());

        view.setRight(bounds.right);
        view.setBottom(bounds.bottom);

    }

    public static void setInterpolatorIfNotNull(Animator animator, Interpolator interpolator) {
        if (animator != null)
            animator.setInterpolator(interpolator);
    }
}
