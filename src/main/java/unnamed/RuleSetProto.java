/*
 * Message holding a single protobuf list of items, which starts as the shared empty list.
 * dynamicMethod serves numbered requests with the default instance, a new instance, a builder over
 * the default or a parser created on first use.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

/** Logged form of Extent. */
public final class RuleSetProto extends GeneratedBase implements MessageOwner {

    /**
     * Assigned before the static block below runs, because static initializers run in text order,
     * so the registration never sees null.
     */
    public static final RuleSetProto DEFAULT_INSTANCE = new RuleSetProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(RuleSetProto.class, DEFAULT_INSTANCE); }

    public Internal.ProtobufList items = emptyProtobufList();

    private RuleSetProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {""});
            case 3:
                return new RuleSetProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reading the volatile field into a local means it is loaded at most twice. The
                // recheck inside the lock keeps two racing threads from each creating a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RuleSetProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        return null;
    }
}
