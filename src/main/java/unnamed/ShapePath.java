package unnamed;

/** The corner treatments' view of a material ShapePath. */
public final class ShapePath {
    private final com.google.android.material.shape.ShapePath path;

    public ShapePath(com.google.android.material.shape.ShapePath path) {
        this.path = path;
    }

    /** Starts the path over at (0, startY), with the given shadow start and sweep angles. */
    public void addArc(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset(0.0f, startY, shadowStartAngle, shadowSweepAngle);
    }

    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        path.addArc(left, top, right, bottom, startAngle, sweepAngle);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }
}
