/*
 * Survey display flags as a protobuf-lite message; GeneratedBase hands each library request to
 * dynamicMethod by number, answered from the default instance registered at class load.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Survey display flags. */
public final class FlagConfig extends GeneratedBase implements MessageOwner {

    public static final FlagConfig DEFAULT_INSTANCE = new FlagConfig();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(FlagConfig.class, DEFAULT_INSTANCE); }

    public boolean enabled;
    public boolean visible;

    private FlagConfig() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Codes are MethodToInvoke ordinals plus one, so code 7 lands on case 6; code 2 has no
        // case and returns null.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FlagConfig();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                // The volatile read skips the lock once set; re-reading under it keeps two threads
                // from each building a parser.
                if (parser == null) {
                    synchronized (FlagConfig.class) {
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
