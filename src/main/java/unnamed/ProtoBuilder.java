package unnamed;

import com.google.protobuf.ExtensionLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LiteBridge;

/**
 * Builder of the messages (GeneratedMessageLite.Builder), the root of its names: ProtoBuilder,
 * fcb, MessageBuilder, fcd, Builder are one builder to the callers, who assign them to each
 * other. The work is done by a library builder (the delegate); this class gives it the callers'
 * public names, as copyOnWrite() and instance are protected there. instance and message both
 * name the message being built.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ProtoBuilder {
    final GeneratedMessageLite.ExtendableBuilder delegate;
    public GeneratedBase instance;
    public GeneratedBase message;

    public ProtoBuilder(GeneratedBase defaultInstance) {
        delegate = LiteBridge.newBuilder(defaultInstance);
        sync();
    }

    /** A hook result as the library expects it: the library builder in place of this one. */
    static Object forLibrary(Object hookResult) {
        return hookResult instanceof ProtoBuilder ? ((ProtoBuilder) hookResult).delegate : hookResult;
    }

    void sync() {
        instance = (GeneratedBase) LiteBridge.instance(delegate);
        message = instance;
    }

    public final void copyOnWrite() {
        LiteBridge.copyOnWrite(delegate);
        sync();
    }

    public final void makeMutable() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final GeneratedBase build() {
        return (GeneratedBase) delegate.build();
    }

    public final GeneratedBase buildPartial() {
        return (GeneratedBase) delegate.buildPartial();
    }

    public final ProtoBuilder mergeFrom(GeneratedMessageLite other) {
        delegate.mergeFrom(other);
        sync();
        return this;
    }

    /** ExtendableBuilder.setExtension. */
    public final ProtoBuilder setExtension(ExtensionLite extension, Object value) {
        delegate.setExtension(extension, value);
        sync();
        return this;
    }
}
