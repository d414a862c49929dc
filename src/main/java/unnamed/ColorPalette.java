package unnamed;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.PaletteAccess;
import androidx.palette.graphics.Target;

/** A generated androidx Palette under the name TvLauncherUtils uses. */
public final class ColorPalette {
    /** The library's default swatch filter. */
    public static final Palette.Filter DEFAULT_FILTER = PaletteAccess.DEFAULT_FILTER;

    private final Palette palette;

    ColorPalette(Palette palette) {
        this.palette = palette;
    }

    /** The target's swatch colour, or defaultColor when the palette has no swatch for it. */
    public final int getColorOrDefault(Target target, int defaultColor) {
        return this.palette.getColorForTarget(target, defaultColor);
    }
}
