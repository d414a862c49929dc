package unnamed;

import com.google.protobuf.LiteBridge;

/** The empty ExtensionRegistryLite under its shrunk name; a() returns it. */
public final class fbv extends LiteBridge.EmptyRegistry {
    private static final fbv EMPTY = new fbv();

    private fbv() {
    }

    public static fbv a() {
        return EMPTY;
    }
}
