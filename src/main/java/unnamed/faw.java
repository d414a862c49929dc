package unnamed;

import java.util.List;

/** AbstractMessageLite.Builder under its shrunk name: e(values, list) adds to a repeated field. */
public final class faw {
    private faw() {
    }

    public static <T> void e(Iterable<T> values, List<? super T> list) {
        ProtoLists.addAll(values, list);
    }
}
