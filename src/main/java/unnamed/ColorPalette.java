package unnamed;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.PaletteAccess;
import androidx.palette.graphics.Target;

/** A generated androidx Palette under the name TvLauncherUtils uses. */
public final class ColorPalette {
    /** The library's default swatch filter. */
    public static final Palette.Filter DEFAULT_FILTER = PaletteAccess.DEFAULT_FILTER;

    /**
     * The account monogram background colours (MonogramTextResolver picks one by name hash); the
     * code names none, so these are dark Material palette shades that carry white initials.
     */
    public static final int[] COLORS = {
        0xFFD32F2F, 0xFFC2185B, 0xFF7B1FA2, 0xFF512DA8, 0xFF303F9F, 0xFF1976D2, 0xFF0288D1,
        0xFF0097A7, 0xFF00796B, 0xFF388E3C, 0xFF689F38, 0xFFAFB42B, 0xFFF9A825, 0xFFFF8F00,
        0xFFEF6C00, 0xFFE64A19, 0xFF5D4037, 0xFF616161, 0xFF455A64, 0xFFB71C1C, 0xFF0D47A1,
    };

    private final Palette palette;

    ColorPalette(Palette palette) {
        this.palette = palette;
    }

    /** The target's swatch colour, or defaultColor when the palette has no swatch for it. */
    public final int getColorOrDefault(Target target, int defaultColor) {
        return this.palette.getColorForTarget(target, defaultColor);
    }
}
