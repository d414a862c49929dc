/*
 * Attribute arrays that ThemedTextView reads; indices 1 and 2 hold line-height candidates.
 */
package unnamed;

public final class TextAppearanceAttrs {
    public static final int[] textAppearanceAttrs = new int[]{16843958, 16844159, R.attr.lineHeight};
    public static final int[] textAppearanceAttrsWithStyle = new int[]{16842804, 16844159, R.attr.lineHeight};
}
