/*
 * Parses messages from the given default instance, which is passed unchanged to the library's
 * instance-based parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.LiteBridge;

/** GeneratedMessageLite.DefaultInstanceBasedParser under the callers' name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class InstanceParser extends LiteBridge.InstanceBasedParser {

    public InstanceParser(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
