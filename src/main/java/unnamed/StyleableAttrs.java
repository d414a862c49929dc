/*
 * Attribute-id arrays for reading styled attributes; each array's order sets the index each value
 * is read at.
 */
package unnamed;

public final class StyleableAttrs {
    public static final int[] themeAttrs = {16842927, 16843028, 16843029, R.attr.focusOutEnd, R.attr.focusOutFront, R.attr.focusOutSideEnd, R.attr.focusOutSideStart, R.attr.horizontalMargin, R.attr.verticalMargin};
    public static final int[] layoutAttrs = {R.attr.numberOfRows, R.attr.rowHeight};
    public static final int[] styleAttrs = {R.attr.columnWidth, R.attr.numberOfColumns};
}
