package unnamed;

import android.view.animation.Interpolator;

/**
 * Insets animation below API 30 (WindowInsetsAnimationCompat's Impl21): no platform animation,
 * so the progress fraction is kept here.
 */
public final class InsetsAnimationApi21 extends InsetsAnimationImpl {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    private float fraction;

    public InsetsAnimationApi21(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override
    public float getFraction() {
        return this.fraction;
    }

    @Override
    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
