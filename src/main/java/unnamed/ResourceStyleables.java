/*
 * Holds 27 static int arrays of IDs, each filled once by the static initializer and shared by
 * reference. Ten arrays are empty; the others hold literal integers, app R.attr references, or
 * both. The fields are final but their elements are not, so a write into any array is seen by
 * every user of it.
 */
package unnamed;

public final class ResourceStyleables {
    public static final int[] ATTRS_0;
    public static final int[] ATTRS_1;
    public static final int[] ATTRS_2;
    public static final int[] ATTRS_3;
    public static final int[] ATTRS_4;
    public static final int[] ATTRS_5;
    public static final int[] ATTRS_6;
    public static final int[] ATTRS_7;
    public static final int[] ATTRS_8;
    public static final int[] ATTRS_9;
    public static final int[] ATTRS_10;
    public static final int[] ATTRS_11;
    public static final int[] ATTRS_12;
    public static final int[] ATTRS_13;
    public static final int[] ATTRS_14;
    public static final int[] ATTRS_15;
    public static final int[] ATTRS_16;
    public static final int[] ATTRS_17;
    public static final int[] ATTRS_18;
    public static final int[] ATTRS_19;
    public static final int[] ATTRS_20;
    public static final int[] ATTRS_21;
    public static final int[] ATTRS_22;
    public static final int[] ATTRS_23;
    public static final int[] ATTRS_24;
    public static final int[] ATTRS_25;
    public static final int[] ATTRS_26;
    
    static {
        // This array holds no IDs; ATTRS_4, 8, 9, 13, 16, 17 and 21 to 23 are empty as well.
        ATTRS_0 = new int[0];
        ATTRS_1 = new int[] { 16842931 };
        ATTRS_2 = new int[] { 16843071 };
        // Holds only R.attr references, so its values are fixed by the generated R class at build
        // time.
        ATTRS_3 = new int[] { R.attr.background, R.attr.backgroundSplit, R.attr.closeItemLayout, R.attr.height, R.attr.subtitleTextStyle, R.attr.titleTextStyle };
        ATTRS_4 = new int[0];
        // In every mixed array, the literal integers come before the R.attr references.
        ATTRS_5 = new int[] { 16843033, R.attr.srcCompat, R.attr.tint, R.attr.tintMode };
        ATTRS_6 = new int[] { 16843074, R.attr.tickMark, R.attr.tickMarkTint, R.attr.tickMarkTintMode };
        // Within each array, the literal integers are listed in ascending order, as here.
        ATTRS_7 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        ATTRS_8 = new int[0];
        ATTRS_9 = new int[0];
        ATTRS_10 = new int[] { R.attr.allowStacking };
        ATTRS_11 = new int[] { 16843016, R.attr.checkMarkCompat, R.attr.checkMarkTint, R.attr.checkMarkTintMode };
        ATTRS_12 = new int[] { 16843015, R.attr.buttonCompat, R.attr.buttonTint, R.attr.buttonTintMode };
        ATTRS_13 = new int[0];
        ATTRS_14 = new int[] { 16843436, 16843437 };
        // 16842960 also appears in ATTRS_26, and 16843126 appears in both ATTRS_18 and ATTRS_20.
        ATTRS_15 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        ATTRS_16 = new int[0];
        ATTRS_17 = new int[0];
        ATTRS_18 = new int[] { 16843126, 16843465, R.attr.overlapAnchor };
        ATTRS_19 = new int[] { R.attr.paddingBottomNoButtons, R.attr.paddingTopNoTitle };
        ATTRS_20 = new int[] { 16842930, 16843126, 16843131, 16843362, R.attr.popupTheme };
        ATTRS_21 = new int[0];
        ATTRS_22 = new int[0];
        ATTRS_23 = new int[0];
        ATTRS_24 = new int[] { 16842752, 16842970, R.attr.paddingEnd, R.attr.paddingStart, R.attr.theme };
        ATTRS_25 = new int[] { 16842964, R.attr.backgroundTint, R.attr.backgroundTintMode };
        ATTRS_26 = new int[] { 16842960, 16842994, 16842995 };
    }
}
