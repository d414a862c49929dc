/*
 * Holds client settings as a protobuf-lite message: a nested ClientState, flags, counters, times,
 * a token byte string and a label. Unlike the messages that return a fixed byte for op 1, it keeps
 * a memoized byte that op 1 reports and that the default branch of a overwrites. Op 4 and
 * DEFAULT_INSTANCE both come from the private constructor, so every instance starts with empty
 * tokenBytes, an empty label and a timeoutMillis of 180000.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.UnknownFieldSetLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ClientConfig extends fce implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final ClientConfig DEFAULT_INSTANCE = new ClientConfig();

    public ClientState clientState;
    public boolean enabled;
    public int sessionFlags;
    public long startTime;
    public long lastUpdate;
    public int retryCount;
    public ByteString tokenBytes;
    public long timeoutMillis;
    public String label;
    /**
     * Starts at 2 until the default branch sets it. Example: op 2 with a null arg stores 0, and a
     * later op 1 then returns 0 instead of 2.
     */
    private byte memoizedInit = 2;

    private ClientConfig() {
        // Reading the shared defaults makes sure their classes are initialized
        Internal.ProtobufList emptyList = emptyProtobufList();
        tokenBytes = ByteString.EMPTY;
        // A non-zero default, so a freshly built message holds 180000 here rather than 0.
        timeoutMillis = 180000L;
        UnknownFieldSetLite emptyFields = UnknownFieldSetLite.getDefaultInstance();
        label = "";
    }

    @Override
    protected final Object a(int op, Object arg) {
        switch (op) {
            case 1: {
                return this.memoizedInit;
            }
            case 3: {
                Object[] info = new Object[]{
                        "", "", "", "", "", "", "", "", ""
                };
                return v(DEFAULT_INSTANCE, "", info);
            }
            case 4: {
                return new ClientConfig();
            }
            case 5: {
                return new fcd(DEFAULT_INSTANCE);
            }
            case 6: {
                return DEFAULT_INSTANCE;
            }
            case 7: {
                Parser pt = PARSER;
                // The unlocked read is the fast path; the second read under the class lock ensures
                // that only one fcc is ever stored in the volatile field.
                if (pt == null) {
                    synchronized (ClientConfig.class) {
                        pt = PARSER;
                        if (pt == null) {
                            pt = new fcc(DEFAULT_INSTANCE);
                            PARSER = pt;
                        }
                    }
                }
                return pt;
            }
            default: {
                // Every op other than 1 and 3 to 7 reaches this branch, so any such op, not only
                // 2, records whether arg was null.
                this.memoizedInit = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so y always receives a built instance.
        y(ClientConfig.class, DEFAULT_INSTANCE);
    }
}
