package unnamed;

final class ZeroIntsD {
    public static final int value;

    static {
        value = 0;
        // Makes sure NamedTag is initialized
        NamedTag tag = NamedTag.NONE;
    }
}
