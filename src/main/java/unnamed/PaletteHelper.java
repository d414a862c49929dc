package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import java.util.List;

/** Generates a ColorPalette with androidx Palette.Builder. */
public final class PaletteHelper {
    private PaletteHelper() {}

    /** Runs on the calling thread, with exactly the given targets and filters. */
    public static ColorPalette generate(Bitmap bitmap, List<Target> targets, List<Palette.Filter> filters) {
        Palette.Builder builder = new Palette.Builder(bitmap).clearTargets().clearFilters();
        for (Target target : targets) {
            builder.addTarget(target);
        }
        for (Palette.Filter filter : filters) {
            builder.addFilter(filter);
        }
        return new ColorPalette(builder.generate());
    }
}
