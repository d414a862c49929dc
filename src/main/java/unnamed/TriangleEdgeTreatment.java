/*
 * Adds an arc of radius term f2 * f to the edge path, then a straight line.
 */
package unnamed;

public final class TriangleEdgeTreatment extends EdgeTreatment {
    @Override
    public final void getEdgePath(ShapePath shapePath, float f, float f2) {
        shapePath.addArc(f2 * f, 180.0f, 90.0f);
        double d = f2;
        double sin = Math.sin(Math.toRadians(90.0d));
        // sin 90° is 1 and sin 0° is 0, so with f 10 and f2 0.5 the line ends at (5, 0).
        float f3 = (float) (sin * d * f);
        double sin2 = Math.sin(Math.toRadians(0.0d));
        shapePath.lineTo(f3, (float) (sin2 * d * f));
    }
}
