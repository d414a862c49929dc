package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** GeneratedMessageLite.DefaultInstanceBasedParser under the name two messages use. */
public final class DefaultParser extends InstanceParser {

    public DefaultParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
