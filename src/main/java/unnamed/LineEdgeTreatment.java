package unnamed;

/** Rounded corner: a quarter circle of radius size * interpolation (material's RoundedCornerTreatment). */
public final class LineEdgeTreatment extends EdgeTreatment {

    @Override
    public final void getEdgePath(ShapePath shapePath, float interpolation, float size) {
        float radius = size * interpolation;
        shapePath.addArc(radius, 180.0f, 90.0f);
        shapePath.addArc(0.0f, 0.0f, 2.0f * radius, 2.0f * radius, 180.0f, 90.0f);
    }
}
