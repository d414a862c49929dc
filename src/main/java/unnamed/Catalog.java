/*
 * Declares a message type whose sole field, entries, is a list, with Item.class passed to the
 * message info beside the field entry. dynamicMethod maps each operation code, less one, to a
 * reply, and codes with no case fall through to null.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

public final class Catalog extends GeneratedBase implements MessageOwner {

    public static final Catalog DEFAULT_INSTANCE = new Catalog();

    private Catalog() {
    }

    private static volatile Parser PARSER;

    static { registerDefaultInstance(Catalog.class, DEFAULT_INSTANCE); }

    // Answers the message runtime's requests, selected by operation code.
    @Override
    protected final Object dynamicMethod(int what, Object value) {
        Object[] fields;
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                fields = new Object[] { "", Item.class };
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new Catalog();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localPg = PARSER;
                // Two threads asking first may both read null here; only the first to take the
                // class lock and still find null builds the parser, so all callers share one
                // InstanceParser.
                if (localPg == null) {
                    synchronized (Catalog.class) {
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

    public Internal.ProtobufList entries = emptyProtobufList();

}
