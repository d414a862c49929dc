/*
 * Holds a status event's code and status as a generated message. At class load the one default
 * instance is registered with GeneratedBase. dynamicMethod then answers the base class's numbered
 * requests with the initialized flag, message info, a fresh instance, a builder, the default
 * instance or a parser made on first use.
 */
package unnamed;

import com.google.protobuf.Parser;

/** A survey status event: code and status value. */
public final class StatusEvent extends GeneratedBase implements MessageOwner {

    public static final StatusEvent DEFAULT_INSTANCE = new StatusEvent();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(StatusEvent.class, DEFAULT_INSTANCE); }

    public int code;
    public int status;

    private StatusEvent() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new StatusEvent();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once into a local, then re-reads it under the class
                // lock so two racing first callers end up sharing one InstanceParser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusEvent.class) {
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
