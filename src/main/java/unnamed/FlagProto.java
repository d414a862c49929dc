/*
 * Logged counterpart of FlagConfig with the same two flags; the library reaches its instance,
 * builder and parser through the numbered dynamicMethod hook.
 */
package unnamed;

import com.google.protobuf.Parser;

/** Logged form of FlagConfig. */
public final class FlagProto extends GeneratedBase implements MessageOwner {

    /**
     * Created before the static block registers it, so the library can find it by class.
     */
    public static final FlagProto DEFAULT_INSTANCE = new FlagProto();

    private static volatile Parser PARSER;

    static { registerDefaultInstance(FlagProto.class, DEFAULT_INSTANCE); }

    public boolean enabled;
    public boolean visible;

    private FlagProto() {
    }

    @Override
    protected final Object dynamicMethod(int what, Object value) {
        // Subtracting one turns the code into the MethodToInvoke ordinal; case 0 answers every
        // initialization check with 1.
        switch (what - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new FlagProto();
            case 4:
                return new unnamed.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (FlagProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Built at most once, under the class lock.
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
