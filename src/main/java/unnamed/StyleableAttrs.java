package unnamed;

/**
 * An entry's position in its array is its index when reading styled values.
 */
public final class StyleableAttrs {
    public static final int[] themeAttrs = {16842927, 16843028, 16843029, 2130969302, 2130969303, 2130969304, 2130969305, 2130969442, 2130970432};
    public static final int[] layoutAttrs = {2130969810, 2130969999};
    public static final int[] styleAttrs = {2130969024, 2130969809};
}
