package unnamed;

final class ZeroIntsC {
    public static final int value;

    static {
        value = 0;
        // Makes sure NamedTag is initialized
        NamedTag tag = NamedTag.NONE;
    }
}
