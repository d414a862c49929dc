/*
 * A parser tied to one message type through the default instance passed in.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** GeneratedMessageLite.DefaultInstanceBasedParser under its shrunk name. */
public final class fcc extends InstanceParser {

    public fcc(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
