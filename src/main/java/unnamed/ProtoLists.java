package unnamed;

import com.google.protobuf.LiteBridge;
import java.util.List;

/** AbstractMessageLite.Builder.addAll (protected there): null-checked addAll into a repeated field. */
final class ProtoLists {
    private ProtoLists() {
    }

    static <T> void addAll(Iterable<T> values, List<? super T> list) {
        LiteBridge.addAll(values, list);
    }
}
