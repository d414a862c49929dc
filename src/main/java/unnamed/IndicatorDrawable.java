package unnamed;

/**
 * A progress indicator's drawable that shows and hides itself, with or without animation
 * (Material's drawable with animated visibility change).
 */
public interface IndicatorDrawable {
    /** Returns whether the visibility changed. */
    boolean setVisibilityState(boolean visible, boolean restart, boolean animate);
}
