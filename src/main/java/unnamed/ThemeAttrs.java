package unnamed;

public final class ThemeAttrs {
    public static final int[] attrs = new int[]{16843296, 16843916, 2130969171, 2130970102, 2130970103, 2130970104, 2130970105};
}
