package unnamed;

import com.google.android.material.shape.CornerTreatment;

/**
 * Material CornerTreatment for the right-angled corners material draws: getEdgePath puts a corner
 * of the given size, scaled by interpolation, into the corner's path. The base draws nothing.
 */
public class EdgeTreatment extends CornerTreatment {

    @Override
    public void getCornerPath(com.google.android.material.shape.ShapePath shapePath, float angle, float interpolation, float radius) {
        getEdgePath(new ShapePath(shapePath), interpolation, radius);
    }

    public void getEdgePath(ShapePath shapePath, float interpolation, float size) {
    }
}
