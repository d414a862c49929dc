package unnamed;

final class PopClientHolder {
    public static final NamedTag POP_CLIENT;

    static {
        // Makes sure NamedTag is initialized
        NamedTag tag = NamedTag.NONE;
        POP_CLIENT = new NamedTag("FPOP_CLIENT");
    }
}
