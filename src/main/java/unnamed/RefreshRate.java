package unnamed;

/** A display refresh rate in frames per second, as CommonUtils.getPreferredRefreshRate reports it. */
public class RefreshRate {
    public final float framesPerSecond;

    RefreshRate(float framesPerSecond) {
        this.framesPerSecond = framesPerSecond;
    }

    public static RefreshRate of(float framesPerSecond) {
        return new RefreshRate(framesPerSecond);
    }
}
