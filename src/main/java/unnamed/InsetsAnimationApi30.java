package unnamed;

import android.view.WindowInsetsAnimation;

/** Insets animation on API 30+ (WindowInsetsAnimationCompat's Impl30): hands on to the platform animation. */
public final class InsetsAnimationApi30 extends InsetsAnimationImpl {
    private final WindowInsetsAnimation animation;

    public InsetsAnimationApi30(WindowInsetsAnimation animation) {
        this.animation = animation;
    }

    @Override
    public float getFraction() {
        return this.animation.getFraction();
    }

    @Override
    public void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
