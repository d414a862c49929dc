package unnamed;

/**
 * The version-specific part of an insets animation (WindowInsetsAnimationCompat's Impl, whose
 * classes the library keeps private): the animation's progress fraction.
 */
public abstract class InsetsAnimationImpl {
    public abstract float getFraction();

    public abstract void setFraction(float fraction);
}
