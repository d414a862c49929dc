package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Message builder under its shrunk name: b = instance, n() = copyOnWrite, k() = build, p = mergeFrom. */
public class fcb extends ProtoBuilder {
    public GeneratedBase b;

    public fcb(GeneratedBase defaultInstance) {
        super(defaultInstance);
    }

    @Override
    void sync() {
        super.sync();
        b = instance;
    }

    public final void n() {
        copyOnWrite();
    }

    public final GeneratedBase k() {
        return build();
    }

    public final fcb p(GeneratedMessageLite other) {
        mergeFrom(other);
        return this;
    }
}
