package androidx.palette.graphics;

/** Reaches Palette's package-private default filter, which unnamed.ColorPalette names. */
public final class PaletteAccess {
    public static final Palette.Filter DEFAULT_FILTER = Palette.DEFAULT_FILTER;

    private PaletteAccess() {}
}
