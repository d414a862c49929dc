/*
 * Declares a message type whose one field is a string-to-string map, with Constants.TYPES handed
 * to the message info beside the field entry. dynamicMethod answers the message runtime by
 * operation code, and because the constructor is private, new objects come only from the default
 * field and case 3.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

public final class Envelope extends GeneratedBase implements MessageOwner {

    public static final Envelope DEFAULT_INSTANCE = new Envelope();

    private Envelope() {
        Internal.ProtobufList empty = emptyProtobufList();
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Envelope.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", Constants.TYPES };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Envelope();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                if (localPg == null) {
                    synchronized (Envelope.class) {
                        localPg = PARSER;
                        if (localPg == null) {
                             localPg = new InstanceParser(DEFAULT_INSTANCE);
                             PARSER = localPg;
                        }
                    }
                }
                return localPg;
        }
        return null;
    }

    /**
     * settings starts as MapFieldLite's shared empty map, which the protobuf library keeps
     * immutable, so before adding entries code must swap it for a mutable copy such as one from
     * mutableCopy().
     */
    public MapFieldLite<String, String> settings = MapFieldLite.emptyMapField();

}
