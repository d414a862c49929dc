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
        ATTRS_0 = new int[0];
        ATTRS_1 = new int[] { 16842931 };
        ATTRS_2 = new int[] { 16843071 };
        ATTRS_3 = new int[] { 2130968670, 2130968677, 2130968862, 2130969424, 2130970178, 2130970366 };
        ATTRS_4 = new int[0];
        ATTRS_5 = new int[] { 16843033, 2130970136, 2130970342, 2130970344 };
        ATTRS_6 = new int[] { 16843074, 2130970335, 2130970336, 2130970337 };
        ATTRS_7 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        ATTRS_8 = new int[0];
        ATTRS_9 = new int[0];
        ATTRS_10 = new int[] { 2130968632 };
        ATTRS_11 = new int[] { 16843016, 2130968802, 2130968803, 2130968804 };
        ATTRS_12 = new int[] { 16843015, 2130968757, 2130968769, 2130968770 };
        ATTRS_13 = new int[0];
        ATTRS_14 = new int[] { 16843436, 16843437 };
        ATTRS_15 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        ATTRS_16 = new int[0];
        ATTRS_17 = new int[0];
        ATTRS_18 = new int[] { 16843126, 16843465, 2130969840 };
        ATTRS_19 = new int[] { 2130969845, 2130969854 };
        ATTRS_20 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969930 };
        ATTRS_21 = new int[0];
        ATTRS_22 = new int[0];
        ATTRS_23 = new int[0];
        ATTRS_24 = new int[] { 16842752, 16842970, 2130969847, 2130969851, 2130970305 };
        ATTRS_25 = new int[] { 16842964, 2130968679, 2130968680 };
        ATTRS_26 = new int[] { 16842960, 16842994, 16842995 };
    }
}
