package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

/** The empty ExtensionRegistryLite under the callers' name. */
final class ExtensionLookup {
    static final ExtensionRegistryLite DEFAULT = ExtensionRegistryLite.getEmptyRegistry();

    private ExtensionLookup() {
    }
}
