/*
 * Seven-entry attribute array: two framework attribute IDs, then five app attributes.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] attrs = new int[]{16843296, 16843916, R.attr.dropDownBackgroundTint, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems};
}
